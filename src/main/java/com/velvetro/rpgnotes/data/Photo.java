/*
 * Abstract image record with an id, a comment and a location split into imagePath and imageName,
 * which the two path methods join into one file path. getImageFullPath checks the app's
 * user-images directory for the bare file name first, then joins the stored path and name.
 * getOldImageFullPath joins first and then probes two external-storage folders. Both return a path
 * even when no file exists there.
 */
package com.velvetro.rpgnotes.data;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.velvetro.rpgnotes.tools.Tools;

import java.io.File;

public abstract class Photo {

    private int id;
    private String imagePath;
    private String imageName;
    private String comment;

    Photo(int id, String imagePath, String imageName, String comment) {
        this.id = id;
        this.imagePath = imagePath;
        this.imageName = imageName;
        this.comment = comment;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageFullPath(Context context) {
        // A file with this name in the app's user-images folder wins, even if imagePath points
        // elsewhere.
        File file = new File(Tools.getUserImagesFileDir(context), imageName);
        if (file.exists()) {
            return file.getPath();
        }
        String path = "";
        // Join rule used by both methods: "/a/b/" + "x.jpg" gives "/a/b/x.jpg", "/a/b/x.jpg"
        // already contains the name and is kept, and "/a/b" gets a slash inserted to give
        // "/a/b/x.jpg".
        if (imagePath.endsWith("/")) {
            path = imagePath + imageName;
        } else if (imagePath.contains(imageName)) {
            path = imagePath;
        } else {
            path = imagePath + "/" + imageName;
        }
        return path;
    }

    public String getOldImageFullPath() {
        String path;
        if (imagePath.endsWith("/")) {
            path = imagePath + imageName;
        } else if (imagePath.contains(imageName)) {
            path = imagePath;
        } else {
            path = imagePath + "/" + imageName;
        }
        Log.d("qwerty1", "get image path = " + path);
        try {
            File imageFile = new File(path);
            if (imageFile.exists()) {
                return path;
            } else {
                // Second guess is the same file name under "RPG Notes/RPGN Images" on external
                // storage; the folder is created if missing, so this lookup can create
                // directories.
                File externalFolder = new File(Environment.getExternalStorageDirectory(), "RPG Notes/RPGN Images");
                if (!externalFolder.exists()) {
                    externalFolder.mkdirs();
                }
                File secondaryTestImageFile = new File(externalFolder, imageName);
                if (secondaryTestImageFile.exists()) {
                    return secondaryTestImageFile.getAbsolutePath();
                } else {
                    // Third guess is the shared Pictures folder; if that folder or the file is
                    // absent, the joined path is returned unchanged.
                    File picturesFolder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
                    if (picturesFolder.exists()) {
                        File thirdTestImageFile = new File(picturesFolder, imageName);
                        if (thirdTestImageFile.exists()) {
                            return thirdTestImageFile.getAbsolutePath();
                        } else {
                            return path;
                        }
                    }
                }
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
