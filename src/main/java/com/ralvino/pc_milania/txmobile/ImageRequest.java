/*
 * Wraps the Universal Image Loader singleton for the app, configuring it lazily on the first call
 * to any public method. Each display method differs only in the option set it passes, and those
 * sets differ mainly in their placeholder images. Blank URIs are dropped before the loader is
 * reached, except in getDiskFile. getBitmap and getDiskFile read only the disk cache and never
 * start a download.
 */
package com.ralvino.pc_milania.txmobile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ralvino.pc_milania.txmobile.app.APP;

public class ImageRequest {
    /**
     * Null means init has not run yet; every public method tests this field, and init assigns it
     * last.
     */
    private static ImageLoader imageLoader;
    /**
     * All five sets use EXACTLY scaling, memory and disk caching and EXIF orientation. Only the
     * Info set has no image for an empty URI.
     */
    private static DisplayImageOptions displayImageOptions, displayImageOptionsOfAd, displayImageOptionsOfList, displayImageOptionsOfInfo, displayImageOptionsOfSplash;

    private static void init() {
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(APP.getInstance().getApplicationContext());
        // NORM_PRIORITY - 2 is 5 - 2 = 3, which lowers loader threads below the UI thread.
        configBuilder.threadPriority(Thread.NORM_PRIORITY - 2);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 × 1024 × 1024 = 52,428,800 bytes of disk cache.
        configBuilder.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        // LIFO serves the most recently queued request first, so images for views just scrolled
        // into sight load before older ones.
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        configBuilder.writeDebugLogs();
        // The global singleton is configured with the application context, not an activity, so the
        // loader does not hold a reference to any screen.
        ImageLoader.getInstance().init(configBuilder.build());

        displayImageOptions = new DisplayImageOptions
                .Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.mipmap.icon_frist_loading)
                .showImageForEmptyUri(R.mipmap.icon_frist_loading)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        displayImageOptionsOfAd = new DisplayImageOptions
                .Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.mipmap.first_ad_loading)
                .showImageForEmptyUri(R.mipmap.first_ad_loading)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        displayImageOptionsOfList = new DisplayImageOptions
                .Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.mipmap.icon_loading)
                .showImageForEmptyUri(R.mipmap.icon_loading)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        displayImageOptionsOfInfo = new DisplayImageOptions
                .Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.mipmap.icon_frist_flight)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        displayImageOptionsOfSplash = new DisplayImageOptions
                .Builder()
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.mipmap.icon_splash1)
                .showImageForEmptyUri(R.mipmap.icon_splash1)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        imageLoader = ImageLoader.getInstance();
    }

    public static void showImageOfSplash(String uri, ImageView imageView) {
        if (imageLoader == null) {
            init();
        }
        // A URI such as "  " trims to length 0, so the method returns without calling displayImage
        // and the view keeps whatever it showed before.
        if (uri == null || uri.trim().length() < 1) {
            return;
        }
        imageLoader.displayImage(uri, imageView, displayImageOptionsOfSplash);
    }

    public static void showImage(String uri, ImageView imageView) {
        if (imageLoader == null) {
            init();
        }
        if (uri == null || uri.trim().length() < 1) {
            return;
        }
        imageLoader.displayImage(uri, imageView, displayImageOptions);
    }

    public static void showImageOfAd(String uri, ImageView imageView) {
        if (imageLoader == null) {
            init();
        }
        if (uri == null || uri.trim().length() < 1) {
            return;
        }
        imageLoader.displayImage(uri, imageView, displayImageOptionsOfAd);
    }

    public static void showImageOfList(String uri, ImageView imageView) {
        if (imageLoader == null) {
            init();
        }
        if (uri == null || uri.trim().length() < 1) {
            return;
        }
        imageLoader.displayImage(uri, imageView, displayImageOptionsOfList);
    }

    public static void showImageOfInfo(String uri, ImageView imageView) {
        if (imageLoader == null) {
            init();
        }
        if (uri == null || uri.trim().length() < 1) {
            return;
        }
        imageLoader.displayImage(uri, imageView, displayImageOptionsOfInfo);
    }

    public static void downloadImage(String uri, ImageLoadingListener imageLoadingListener) {
        if (imageLoader == null) {
            init();
        }
        if (uri == null || uri.trim().length() < 1) {
            return;
        }
        // loadImage decodes into a Bitmap and hands it to the listener instead of an ImageView,
        // using the default option set.
        imageLoader.loadImage(uri, displayImageOptions, imageLoadingListener);
    }

    public static Bitmap getBitmap(String uri) {
        if (imageLoader == null) {
            init();
        }
        if (uri == null || uri.trim().length() < 1) {
            return null;
        }
        // Only a file already in the disk cache is decoded, synchronously on the calling thread. A
        // URI never loaded returns null.
        File file = imageLoader.getDiskCache().get(uri);
        return file == null ? null : BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * imageLoader is set only by init, which this method calls if no other entry point has run
     * first. Returns null when the disk cache holds no entry for the URI.
     */
    public static String getDiskFile(String uri) {
        if (imageLoader == null) {
            init();
        }
        // Unlike the other methods there is no blank-URI check, so the URI goes straight to the
        // disk cache lookup.
        File file = imageLoader.getDiskCache().get(uri);
        return file == null ? null : file.getPath();
    }
}
