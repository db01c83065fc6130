/*
 * Opens the PictureSelector gallery in a few fixed configurations and reads back what the user
 * chose. Each open method uses the Glide image engine, WeChat-style screens and a camera button,
 * then fires the request with forResult(req). The selection therefore comes back in the caller's
 * onActivityResult under that request code. forResultImg and forResultVideo then take the Intent
 * from that callback and return the first item's path, or null.
 */
package com.melravia.cunsheng.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectorUtils {

    /**
     * 设置图片裁剪..
     */
    public static void ofImage(Activity activity, int req, int with, int height) {
        // Picks a single image, compressed and cropped to the with:height ratio, for example (1,
        // 1) for a square.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isCamera(true)
                .selectionMode(1)// 单选模式
                .compress(true)
                .isEnableCrop(true)
                .withAspectRatio(with, height)
                .forResult(req);
    }

    /**
     * Same single compressed image as above, but with no crop step.
     */
    public static void ofImage(Activity activity, int req) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isCamera(true)
                .selectionMode(1)// 单选模式
                .compress(true)
                .forResult(req);
    }


    /**
     * Picks or records a single video, limited to 300 seconds and not compressed, which is why
     * forResultVideo reads getPath rather than a compressed path.
     */
    public static void ofVideo(Activity activity, int req) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .isCamera(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .selectionMode(1)// 单选模式
                .videoMaxSecond(300)
                .forResult(req);
    }

    /**
     * Fragment form of ofVideo; the result goes to the Fragment's onActivityResult instead of the
     * Activity's.
     */
    public static void ofVideo(Fragment fragment, int req) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofVideo())
                .isCamera(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .selectionMode(1)// 单选模式
                .videoMaxSecond(300)
                .forResult(req);
    }


    /**
     * 经典表格布局
     */
    public static void ofGridImage(Fragment fragment, int req, List<LocalMedia> selectList, int with, int height) {
        // Multi-select grid of up to 5 images, 4 per row, with each image cropped to with:height
        // and compressed. Passing the previous selectList keeps earlier picks checked when the
        // gallery reopens.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .imageSpanCount(4)// 每行显示个数 int
                .maxSelectNum(5)// 最大图片选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)// 是否传入已选图片
                .selectionMode(2)// 多选模式
                .isEnableCrop(true)// 是否裁剪
                .withAspectRatio(with, height)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compress(true)
                .forResult(req);//结果回调onActivityResult code
    }

    /**
     * Activity form of the cropping grid above, with identical settings.
     */
    public static void ofGridImage(Activity activity, int req, List<LocalMedia> selectList, int with, int height) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .imageSpanCount(4)// 每行显示个数 int
                .maxSelectNum(5)// 最大图片选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)// 是否传入已选图片
                .selectionMode(2)// 多选模式
                .compress(true)
                .isEnableCrop(true)// 是否裁剪
                .withAspectRatio(with, height)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(req);//结果回调onActivityResult code
    }

    /**
     * Fragment grid of up to 5 compressed images without cropping.
     */
    public static void ofGridImage(Fragment fragment, int req, List<LocalMedia> selectList) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .imageSpanCount(4)// 每行显示个数 int
                .maxSelectNum(5)// 最大图片选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)// 是否传入已选图片
                .selectionMode(2)// 多选模式
                .compress(true)
                .forResult(req);//结果回调onActivityResult code
    }

    /**
     * Activity grid of up to 5 compressed images without cropping.
     */
    public static void ofGridImage(Activity activity, int req, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .imageSpanCount(4)// 每行显示个数 int
                .maxSelectNum(5)// 最大图片选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)// 是否传入已选图片
                .selectionMode(2)// 多选模式
                .compress(true)
                .forResult(req);//结果回调onActivityResult code
    }
    /**
     * Like the uncropped Activity grid, but maxnum sets the selection cap instead of the fixed 5.
     */
    public static void ofGridImage(Activity activity, int req, List<LocalMedia> selectList,int maxnum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .imageSpanCount(4)// 每行显示个数 int
                .maxSelectNum(maxnum)// 最大图片选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)// 是否传入已选图片
                .selectionMode(2)// 多选模式
                .compress(true)
                .forResult(req);//结果回调onActivityResult code
    }

    /**
     * @return 返回压缩图
     */
    public static String forResultImg(int req, Intent data) {
        // The first argument is compared with Activity.RESULT_OK, so callers pass the result code
        // from onActivityResult here, not the request code; a cancel returns null.
        if (req == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A null or empty list also gives null; for multi-select grids only the first of
            // several images is returned.
            if (selectList != null && selectList.size() > 0) {
                // 取第一项的压缩后路径
                return selectList.get(0).getCompressPath();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * @return 返回视频路径
     */
    public static String forResultVideo(int req, Intent data) {
        // Same result-code check as forResultImg; anything but RESULT_OK returns null.
        if (req == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first item's original path is returned, or null when nothing was chosen.
            if (selectList != null && selectList.size() > 0) {
                // 取第一项的原始路径
                return selectList.get(0).getPath();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }


}
