// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (android-image-cropper): only the
// enums the app passes to CropImage's builder. CropImageActivity has no movable crop window, so
// it draws no guidelines, and its crop is always a rectangle.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        ON_TOUCH
    }

    public enum CropShape {
        RECTANGLE
    }
}
