/*
 * Reads the default camera's supported preview and picture sizes into shared static lists and
 * picks sizes from them. getMaxCameraSize opens the camera, fills supportedPreviewSizes and
 * supportedPictureSizes, releases it, and picks a picture size. getCameraPreviewSize,
 * getCameraPictureSize(Context) and getOptimalSize each call it first and then filter the lists it
 * just filled, so the lists hold whatever the last such call read. The preview choice is also
 * published through previewWidth and previewHeight, and getZoomData only logs zoom values.
 */
package com.melravia.cunsheng.util;

import android.content.Context;
import android.hardware.Camera;

import com.alibaba.fastjson.JSON;
import com.melravia.cunsheng.data.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class CameraTools {
    //存放所有的预览分辨率
    public static List<Camera.Size> supportedPreviewSizes = new ArrayList<Camera.Size>();
    //存放拍照支持的分辨率
    public static List<Camera.Size> supportedPictureSizes = new ArrayList<Camera.Size>();
    //预览尺寸
    public static int previewWidth = 0;
    public static int previewHeight = 0;


    /***
     * 查询摄像头支持的分辨率
     */
    public static Camera.Size getMaxCameraSize(){
        // Camera.open opens the first back-facing camera; it is released right after both lists
        // are read, before logging and selection.
        Camera camera = Camera.open();
        Camera.Parameters params = camera.getParameters();
        //获取摄像头支持的PreviewSize列表
        supportedPreviewSizes = params.getSupportedPreviewSizes();
        //获取摄像头支持的PictureSize列表
        supportedPictureSizes = params.getSupportedPictureSizes();
        camera.stopPreview();
        camera.release();
        LogUtil.e("图片相机拍照图片尺寸",JSON.toJSONString(CameraTools.supportedPictureSizes));
        LogUtil.e("图片相机预览图片尺寸",JSON.toJSONString(CameraTools.supportedPreviewSizes));

        // Returns the first 4:3 picture size whose width lies strictly between 2000 and 3000, or
        // null when none does.
        return getCameraPictureSize(supportedPictureSizes);

    }


    /***
     * 设置的分辨率
     */

    public static  Camera.Size getCameraPreviewSize(){
        //查找预览尺寸匹配的相机尺寸

        getMaxCameraSize();




        List<Camera.Size> sizes1 = new ArrayList<>();


        // Keeps only sizes whose height divided by width is exactly 0.75 as a double: 640x480
        // gives 0.75 and is kept, while 1280x720 gives 0.5625 and is dropped.
        for (int i = 0; i < supportedPreviewSizes.size(); i++) {
                double Am = (double) supportedPreviewSizes.get(i).height / supportedPreviewSizes.get(i).width;
                if (Am == 0.75) {
                    sizes1.add(supportedPreviewSizes.get(i));
                }
        }


        LogUtil.e("插入预览分辨率", JSON.toJSONString(sizes1));

        if (sizes1.size()>0){
            // Comparing the first and last kept entries picks the wider of the two ends: with
            // [1920x1440, 640x480] the first wins, and with [640x480, 1440x1080] the last does.
            if (sizes1.get(0).width>sizes1.get(sizes1.size()-1).width){
                previewWidth=sizes1.get(0).width;
                previewHeight=sizes1.get(0).height;
                LogUtil.e("选择预览分辨率", sizes1.get(0).width + ";" + sizes1.get(0).height);
                return sizes1.get(0);
            }else{
                previewWidth=sizes1.get(sizes1.size()-1).width;
                previewHeight=sizes1.get(sizes1.size()-1).height;
                LogUtil.e("选择预览分辨率", sizes1.get(sizes1.size()-1).width + ";" + sizes1.get(sizes1.size()-1).height);
                return sizes1.get(sizes1.size()-1);
            }
        }else{
            // With no 4:3 preview size, the shared fields fall back to 640x480 while the method
            // returns null, so callers that need numbers should read previewWidth and
            // previewHeight rather than the return value.
            previewWidth=640;
            previewHeight=480;
        }



        return null;
    }




    /***
     * 设置的分辨率
     */

    public static  Camera.Size getCameraPictureSize(List<Camera.Size> pictureSizes){
        //查找预览尺寸匹配的相机尺寸
        List<Camera.Size> sizes1 = new ArrayList<>();

        for (int i = 0; i < pictureSizes.size(); i++) {
                // The width bounds are exclusive: 2048x1536 passes (1536/2048 = 0.75), but
                // 3000x2250 and 2000x1500 do not.
                if (pictureSizes.get(i).width > 2000 && pictureSizes.get(i).width < 3000) {

                    double Am = (double) pictureSizes.get(i).height / pictureSizes.get(i).width;
                    if (Am == 0.75) {
                        sizes1.add(pictureSizes.get(i));
                    }
                }
        }


        LogUtil.e("插入分辨率", JSON.toJSONString(sizes1));

        // The first match in list order is taken, not the widest.
        if (sizes1.size()>0){
            LogUtil.e("选择分辨率", sizes1.get(0).width + ";" + sizes1.get(0).height);
            return sizes1.get(0);
        }
        return null;
    }




    /***
     * 设置的分辨率
     */
    public static  Camera.Size getCameraPictureSize(Context mContext){
        //查找预览尺寸匹配的相机尺寸

        getMaxCameraSize();




        List<Camera.Size> sizes1 = new ArrayList<>();

        for (int i = 0; i < supportedPictureSizes.size(); i++) {
            if (supportedPictureSizes.get(i).width > 2000 && supportedPictureSizes.get(i).width < 3000) {

                double Am = (double) supportedPictureSizes.get(i).height / supportedPictureSizes.get(i).width;
                if (Am == 0.75) {
                    sizes1.add(supportedPictureSizes.get(i));
                }
            }
        }


        LogUtil.e("插入分辨率", JSON.toJSONString(sizes1));

        if (sizes1.size()>0){
            LogUtil.e("选择分辨率", sizes1.get(0).width + ";" + sizes1.get(0).height);
            return sizes1.get(0);
        }
        // When nothing matches, the strings "2560" and "1920" are stored under PictureWidth and
        // PictureHeight and null is still returned; a match writes nothing to SPUtil.
        SPUtil.put("PictureWidth","2560");
        SPUtil.put("PictureHeight","1920");
        return null;
    }


    //按宽高比选取最接近的拍照尺寸，比例相同时取宽度与h最接近的
    public static Camera.Size getOptimalSize(int w, int h) {

        getMaxCameraSize();
        Camera.Size optimalSize = null;
        // Each size is scored by how far its width/height lies from h/w. For w=3 and h=4 the
        // target is about 1.333, so 1600x1200 scores 0.
        float targetRadio = (float) h / w;
        float optimalDif = Float.MAX_VALUE;
        int optimalMaxDif = Integer.MAX_VALUE;

        for (Camera.Size size : supportedPictureSizes) {
            float newOptimal = (float) size.width / size.height;
            float newDiff = Math.abs(newOptimal - targetRadio);
            // A strictly smaller difference takes over and records how far the width is from h. An
            // equal difference takes over only when the width is closer to h, so among equally
            // scored sizes with h=1600, 1600x1200 wins.
            if (newDiff < optimalDif) {
                optimalDif = newDiff;
                optimalSize = size;
                optimalMaxDif = Math.abs(h - size.width);
                continue;
            }
            if (newDiff == optimalDif) {
                int newOptimalMaxDif = Math.abs(h - size.width);
                if (newOptimalMaxDif < optimalMaxDif) {
                    optimalDif = newDiff;
                    optimalSize = size;
                    optimalMaxDif = newOptimalMaxDif;
                }
            }
        }
        // Null when supportedPictureSizes is empty.
        return optimalSize;
    }



    /**
     * Opens the camera just to log its current zoom, the supported zoom ratios and the maximum
     * zoom, then releases it.
     */
    public static void getZoomData(){
        Camera mCamera = Camera.open();
        Camera.Parameters parameters = mCamera.getParameters();
        //查询对焦是否支持缩放
        parameters.isZoomSupported();
        //获取当前缩放系数
        parameters.getZoom();
        //返回此相机支持的缩放比例
        parameters.getZoomRatios();
        //获取最大变焦倍数
        parameters.getMaxZoom();
        LogUtil.e("焦距","Zoom:"+parameters.getZoom()+",ZoomRatios:"+parameters.getZoomRatios()+",MaxZoom:"+parameters.getMaxZoom());
        mCamera.stopPreview();
        mCamera.release();
    }

}
