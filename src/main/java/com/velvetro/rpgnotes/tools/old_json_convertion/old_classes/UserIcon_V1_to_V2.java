/*
 * Old user icon record: an Icon with a stored folder path and file name, whose icon type is always
 * 2. getImagePath builds a full path from the two and returns it if the file exists. Otherwise it
 * looks for the same file name in a folder on external storage.
 */
package com.velvetro.rpgnotes.tools.old_json_convertion.old_classes;

import android.os.Environment;

import com.velvetro.rpgnotes.data.Icon;

import java.io.File;

public class UserIcon_V1_to_V2 extends Icon {
    private final short type;
    private String imagePath;
    private String imageName;

    public UserIcon_V1_to_V2(int id, boolean favorite, String imagePath, String imageName) {
        super(id, favorite);

        type = 2;

        this.imagePath = imagePath;
        this.imageName = imageName;
    }

    /**
     * With imageName "x.png", an imagePath of "/a/icons/" or "/a/icons" gives "/a/icons/x.png". An
     * imagePath of "/a/icons/x.png" is kept, because contains finds the name anywhere in the path.
     * A null imagePath throws before the try. If neither file exists, or an exception occurs, the
     * built path is still returned.
     */
    public String getImagePath() {
        String imagePthnm;
        if(imagePath.endsWith("/"))
            imagePthnm = imagePath + imageName;
        else {
            if(imagePath.contains(imageName))
                imagePthnm = imagePath;
            else
                imagePthnm = imagePath + "/" + imageName;
        }

        try {
            File img = new File(imagePthnm);
            if (img.exists()) {
                return imagePthnm;
            } else {
                // Fall back to the default icons folder on external storage
                File imgr = new File(Environment.getExternalStorageDirectory(), "RPG Notes/RPGN Icons");
                // Reading the path creates this folder when it is missing, and the result of
                // mkdirs is ignored.
                if (!imgr.exists())
                    imgr.mkdirs();
                File f = new File(imgr, imageName);
                if(f.exists())
                    return f.getAbsolutePath();
                else
                    return imagePthnm;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return imagePthnm;
        }
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @Override
    public short getIconType() {
        return type;
    }
}
