/*
 * Copies user files left in fixed folders on shared external storage into the app's own
 * directories, and counts what happened. migrate runs three passes in a fixed order: subject and
 * story-note photos, user icons, then exported campaign and object JSON files. Each pass uses the
 * same 1 KB buffered copy and adds to the shared counter fields. For photos and icons the database
 * record is changed only after a copy completes, and old files are never deleted. getResultMessage
 * turns the counters into the localized summary, so it only has content after migrate has run.
 */
package com.velvetro.rpgnotes.tools;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.data.ImportFile;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.UserIcon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageMigrate {

    private Activity context;
    private DatabaseHelper dbHelper;

    /**
     * Each ToMigrate/Migrated pair becomes a "done of total" pair in the result message; the image
     * and icon counters are only ever incremented, so a second migrate on the same instance adds
     * to the first run's numbers.
     */
    private int imagesToMigrate = 0;
    private int imagesMigrated = 0;

    private int iconsToMigrate = 0;
    private int iconsMigrated = 0;

    private int exportCampaignsToMigrate = 0;
    private int exportCampaignsMigrated = 0;

    private int exportSubjectsToMigrate = 0;
    private int exportSubjectsMigrated = 0;

    /**
     * Shared by every pass; it counts both a FileNotFoundException thrown while opening a copy
     * stream and a source file that was already missing before any copy was tried.
     */
    private int fileNotFoundExceptions = 0;
    /**
     * Any other exception from the copy loop or from the database update that follows it.
     */
    private int exceptions = 0;

    public StorageMigrate(DatabaseHelper dbHelper, Activity context) {
        this.dbHelper = dbHelper;
        this.context = context;
    }

    /**
     * Copy failures are caught per file, so one bad file does not stop the rest; an exception from
     * a dbHelper query outside the copy blocks still propagates out of migrate.
     */
    public void migrate() {
        migrateSubjectImages();
        migrateIcons();
        migrateExportFiles();
    }

    /**
     * The format string must take its ten integers in this order: images, icons, exported
     * campaigns and exported objects as done then total, followed by the two error counts; a
     * second line adds the path of getExternalFilesDir(null).
     */
    public String getResultMessage() {
        return String.format(
                context.getResources().getString(R.string.storage_migration_result_message),
                imagesMigrated,
                imagesToMigrate,
                iconsMigrated,
                iconsToMigrate,
                exportCampaignsMigrated,
                exportCampaignsToMigrate,
                exportSubjectsMigrated,
                exportSubjectsToMigrate,
                fileNotFoundExceptions,
                exceptions) +
                "\n" +
                String.format(
                        context.getResources().getString(R.string.storage_migration_result_note),
                        context.getExternalFilesDir(null).getPath());
    }

    /**
     * Gathers every subject of every campaign returned by getCampaigns with this filter argument,
     * then all of those subjects' photos, and copies each photo whose stored path is not yet
     * inside the user images directory. It then repeats the same steps for story-note photos.
     */
    private void migrateSubjectImages() {
        List<Subject> subjects = new ArrayList<>();
        Campaign[] campaigns = dbHelper.getCampaigns((short) 3);
        for (int i = 0; i < campaigns.length; i++) {
            Subject[] campaignObjects = dbHelper.getAllCampaignSubjects(campaigns[i].getId());
            for (int j = 0; j < campaignObjects.length; j++) {
                subjects.add(campaignObjects[j]);
            }
        }

        // данные для миграции изображений
        List<SubjectPhoto> subjectPhotos = new ArrayList<>();
        // собираем все изображения объектов
        for (int i = 0; i < subjects.size(); i++) {
            SubjectPhoto[] objectPhoto = dbHelper.getSubjectPhotos(subjects.get(i).getId());
            if (objectPhoto.length > 0) {
                subjectPhotos.addAll(Arrays.asList(objectPhoto));
            }
        }
        if (subjectPhotos.size() > 0) {
            for (int i = 0; i < subjectPhotos.size(); i++) {
                // The test below is a substring match on the stored path, so a photo already
                // pointing into the user images directory is skipped and not counted at all.
                String oldImageFullPath = subjectPhotos.get(i).getOldImageFullPath();
                // если изображение не сконвертировано
                if (!oldImageFullPath.contains(Tools.getUserImagesFileDir(context).getPath())) {
                    // Counted as pending before the existence check, so a missing source raises
                    // the total but not the done count; for example, 5 pending with 1 missing
                    // gives 4 of 5.
                    imagesToMigrate++;
                    File oldFile = new File(oldImageFullPath);
                    if (oldFile.exists()) {
                        // создаем новый файл
                        File dir = Tools.getUserImagesFileDir(context);
                        if (!dir.exists()) {
                            // If the directory still does not exist, the FileOutputStream below
                            // throws FileNotFoundException, which is counted in
                            // fileNotFoundExceptions.
                            dir.mkdirs();
                        }
                        // The target keeps the photo's image name, and FileOutputStream truncates
                        // an existing file, so two photos with the same name end up as one file
                        // holding the later copy.
                        File newFile = new File(dir, subjectPhotos.get(i).getImageName());
                        // идем копировать
                        try (InputStream in = new FileInputStream(oldFile);
                            OutputStream out = new FileOutputStream(newFile)) {
                            // Transfer bytes from in to out
                            byte[] buf = new byte[1024];
                            int len;
                            // read returns -1 only at end of stream, and writing len bytes rather
                            // than buf.length keeps the last partial chunk exact; for example, a
                            // 2500-byte file is written as 1024 + 1024 + 452 bytes.
                            while ((len = in.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            in.close();
                            out.flush();
                            out.close();
                            // Counted before the database update, so if that update throws, the
                            // image shows up both as migrated and in exceptions.
                            imagesMigrated++;

                            // Reached only after the whole file was copied, so the record is never
                            // moved to a partly written file.
                            dbHelper.updateSubjectPhotoImage(
                                    subjectPhotos.get(i).getId(),
                                    Tools.getUserImagesFileDir(context).getPath(),
                                    subjectPhotos.get(i).getImageName());

                        } catch (FileNotFoundException ex) {
                            fileNotFoundExceptions++;
                            ex.printStackTrace();
                        } catch (Exception e) {
                            exceptions++;
                            e.printStackTrace();
                        }
                    } else {
                        // The source is gone, so it is counted as not found without any attempt to
                        // copy.
                        fileNotFoundExceptions++;
                    }
                }
            }
        }
        // Story-note photos are collected per campaign through that campaign's story notes, using
        // a different filter argument to getStoryNotes. They are then handled exactly like subject
        // photos, but written back with updateStoryNotePhotoImage.
        List<StoryNotePhoto> storyNotePhotos = new ArrayList<>();
        // собираем все изображения для историй
        for (int i = 0; i < campaigns.length; i++) {
            StoryNote[] storyNotes = dbHelper.getStoryNotes(
                    campaigns[i].getId(), (short) 2);
            for (int j = 0; j < storyNotes.length; j++) {
                StoryNotePhoto[] storyNotePhoto = dbHelper.getStoryNotePhotos(storyNotes[j].getId());
                if (storyNotePhoto.length > 0) {
                    storyNotePhotos.addAll(Arrays.asList(storyNotePhoto));
                }
            }
        }
        if (storyNotePhotos.size() > 0) {
            for (int i = 0; i < storyNotePhotos.size(); i++) {
                String oldImageFullPath = storyNotePhotos.get(i).getOldImageFullPath();
                // если изображение не сконвертировано
                if (!oldImageFullPath.contains(Tools.getUserImagesFileDir(context).getPath())) {
                    // Same rule as for subject photos: pending is counted before the existence
                    // check, and both kinds of photo share imagesToMigrate and imagesMigrated.
                    imagesToMigrate++;
                    File oldFile = new File(oldImageFullPath);
                    if (oldFile.exists()) {
                        // создаем новый файл
                        File dir = Tools.getUserImagesFileDir(context);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File newFile = new File(dir, storyNotePhotos.get(i).getImageName());
                        // идем копировать
                        try (InputStream in = new FileInputStream(oldFile);
                            OutputStream out = new FileOutputStream(newFile)) {
                            // Transfer bytes from in to out
                            byte[] buf = new byte[1024];
                            int len;
                            while ((len = in.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            in.close();
                            out.flush();
                            out.close();
                            imagesMigrated++;

                            dbHelper.updateStoryNotePhotoImage(
                                    storyNotePhotos.get(i).getId(),
                                    Tools.getUserImagesFileDir(context).getPath(),
                                    storyNotePhotos.get(i).getImageName());

                        } catch (FileNotFoundException ex) {
                            fileNotFoundExceptions++;
                            ex.printStackTrace();
                        } catch (Exception e) {
                            exceptions++;
                            e.printStackTrace();
                        }
                    } else {
                        fileNotFoundExceptions++;
                    }
                }
            }
        }
    }

    /**
     * Looks up each user icon's image name in a fixed folder on shared storage and copies the ones
     * it finds into the user icons directory. If that folder is absent, the pass returns before
     * reading any icons, so iconsToMigrate stays 0 and no icon is reported missing.
     */
    private void migrateIcons() {
        File oldIconsDirectory = new File(Environment.getExternalStorageDirectory(), "RPG Notes/RPGN Icons");
        if (!oldIconsDirectory.exists()) {
            Log.d("qwerty1","migrateIcons oldIconsDirectory not exist!");
            return;
        }
        UserIcon[] icons = dbHelper.getUserIcons();
        if (icons.length > 0) {
            for (int i = 0; i < icons.length; i++) {
                File myfile = new File(oldIconsDirectory, icons[i].getImageName());
                // Unlike photos, every icon is counted with no check of whether it was already
                // moved, so a later run counts it again and copies it again while the old file
                // remains.
                iconsToMigrate++;
                // если файл существует
                if (myfile.exists()) {
                    // создаем новый файл
                    File dir = Tools.getUserIconsFileDir(context);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File newFile = new File(dir, icons[i].getImageName());
                    // идем копировать
                    try (InputStream in = new FileInputStream(myfile);
                        OutputStream out = new FileOutputStream(newFile)) {
                        // Transfer bytes from in to out
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        in.close();
                        out.flush();
                        out.close();
                        iconsMigrated++;

                        // помечаем как мигрированное
                        dbHelper.updateUserIcon(icons[i].getId(), icons[i].getImageName(), false);

                    } catch (FileNotFoundException ex) {
                        fileNotFoundExceptions++;
                        ex.printStackTrace();
                    } catch (Exception e) {
                        exceptions++;
                        e.printStackTrace();
                    }
                } else {
                    fileNotFoundExceptions++;
                }
            }
        }
    }

    /**
     * Copies every .json file from two fixed backup folders on shared storage into the export
     * campaigns and export subjects directories. No database record is touched, and a folder that
     * does not exist leaves its pair of counters at 0.
     */
    private void migrateExportFiles() {
        // экспортированные кампании
        File dir = new File(Environment.getExternalStorageDirectory(), "RPG Notes/Backup/Campaigns");
        if (dir.exists()) {
            List<ImportFile> importFiles = new ArrayList<>();
            File list[] = dir.listFiles();
            for (File f : list) {
                // endsWith is case-sensitive, so a file named backup.JSON is neither counted nor
                // copied.
                if (f.getName().endsWith(".json")) {
                    importFiles.add(new ImportFile(
                            f.getName(),
                            f.getAbsolutePath(),
                            f.lastModified(),
                            f.length()));
                }
            }
            // Assigned, not added, so the total is the number of .json files found in this folder
            // during this call.
            exportCampaignsToMigrate = importFiles.size();
            for (int i = 0; i < importFiles.size(); i++) {
                String oldFullPath = importFiles.get(i).getPath();
                // создаем объекты файлов из путей
                File oldFile = new File(oldFullPath);
                // если файл существует
                if (oldFile.exists()) {
                    // создаем новый файл
                    dir = Tools.getExportCampaignsDir(context);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File newFile = new File(dir, importFiles.get(i).getName());
                    // идем копировать
                    try (InputStream in = new FileInputStream(oldFile);
                        OutputStream out = new FileOutputStream(newFile)) {
                        // Transfer bytes from in to out
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        in.close();
                        out.flush();
                        out.close();
                        exportCampaignsMigrated++;
                    } catch (FileNotFoundException ex) {
                        fileNotFoundExceptions++;
                        ex.printStackTrace();
                    } catch (Exception e) {
                        exceptions++;
                        e.printStackTrace();
                    }
                } else {
                    fileNotFoundExceptions++;
                }
            }
        }
        // экспортированные объекты
        dir = new File(Environment.getExternalStorageDirectory(), "RPG Notes/Backup/Objects");
        if (dir.exists()) {
            List<ImportFile> importFiles = new ArrayList<>();
            File list[] = dir.listFiles();
            for (File f : list) {
                if (f.getName().endsWith(".json")) {
                    importFiles.add(new ImportFile(
                            f.getName(),
                            f.getAbsolutePath(),
                            f.lastModified(),
                            f.length()));
                }
            }
            // As with campaigns, the total is the count of .json names found, and a listed file
            // that vanished before copying is counted as not found.
            exportSubjectsToMigrate = importFiles.size();
            for (int i = 0; i < importFiles.size(); i++) {
                String oldFullPath = importFiles.get(i).getPath();
                // создаем объекты файлов из путей
                File oldFile = new File(oldFullPath);
                // если файл существует
                if (oldFile.exists()) {
                    // создаем новый файл
                    dir = Tools.getExportSubjectsDir(context);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File newFile = new File(dir, importFiles.get(i).getName());
                    // идем копировать
                    try (InputStream in = new FileInputStream(oldFile);
                        OutputStream out = new FileOutputStream(newFile)) {
                        // Transfer bytes from in to out
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        in.close();
                        out.flush();
                        out.close();
                        exportSubjectsMigrated++;
                    } catch (FileNotFoundException ex) {
                        fileNotFoundExceptions++;
                        ex.printStackTrace();
                    } catch (Exception e) {
                        exceptions++;
                        e.printStackTrace();
                    }
                } else {
                    fileNotFoundExceptions++;
                }
            }
        }
    }
}
