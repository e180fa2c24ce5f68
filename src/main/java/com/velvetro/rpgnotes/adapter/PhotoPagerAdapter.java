package com.velvetro.rpgnotes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Photo;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * One page per photo. The array is held by reference, and getCount reads its length.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private Photo[] photos;

    public PhotoPagerAdapter(Photo[] photos) {
        this.photos = photos;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo, container, false);
        final SubsamplingScaleImageView photo = itemView.findViewById(R.id.photo);
        final ImageView noPhotoImage = itemView.findViewById(R.id.noPhotoImage);
        final TextView noPhotoText = itemView.findViewById(R.id.noPhotoText);
        photo.setZoomEnabled(true);

        String photoPath_original = photos[position].getImageFullPath(container.getContext());

        // A photo whose file no longer exists shows the placeholder image and text instead. The
        // position tag is set only for photos that exist.
        if (new File(photoPath_original).exists()) {
            //set position
            photo.setTag(position);

            //load image from the file with full path
            photo.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
            photo.setImage(ImageSource.uri(photoPath_original));

            //set visibility
            photo.setVisibility(View.VISIBLE);
            noPhotoImage.setVisibility(View.GONE);
            noPhotoText.setVisibility(View.GONE);
        } else {
            //set visibility
            photo.setVisibility(View.GONE);
            noPhotoImage.setVisibility(View.VISIBLE);
            noPhotoText.setVisibility(View.VISIBLE);

        }

        // The page view is added to the container and returned as its key. isViewFromObject then
        // matches pages by identity.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //remove page view
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return photos.length;
    }

    /**
     * Gets selected photo position by its id. If not found, returns first position (0)
     * @param selectedPhoto_id id of the photo to search for
     * @return position of the photo with selected id or 0 if not found
     */
    public int getPhotoPosition(int selectedPhoto_id) {
        // A result of 0 is also the first photo's real position, so a caller cannot tell a miss
        // from the first photo.
        for (int i = 0; i < photos.length; i++) {
            if (photos[i].getId() == selectedPhoto_id) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Gets selected photo id by its position
     * @param photoPosition position of the photo to search for
     * @return id of the photo with selected position
     */
    public int getSelectedPhoto_id(int photoPosition) {
        // photoPosition must be between 0 and getCount() - 1. Otherwise an
        // ArrayIndexOutOfBoundsException is thrown.
        return photos[photoPosition].getId();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
