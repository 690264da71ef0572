/*
 * Captures one still frame from the live camera preview, shows it scaled into a crop area, and on
 * confirmation saves that area as a JPEG and returns its path to the caller. onCreate binds the
 * views and sends every click to onClick. The take button runs takePicture, whose one-shot preview
 * callback decodes the frame on a worker thread and hands it to cropAndShow, which posts the image
 * to the UI thread. The confirm text then calls saveImage, which ends the activity only if the
 * file was written.
 */
package com.obtanix.cloudlabelprinting.module.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welsalia.common.util.AdEventListener;
import camerautil.FileHelper;
import camerautil.ImageHelper;
import cameradevice.CameraHelper;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.util.BitmapUtils;
import com.wildma.idcardcamera.camera.CameraPreview;

import java.io.File;

public class MyCameraActivity extends AppCompatActivity implements View.OnClickListener
{

    public CameraPreview cameraPreview;
    public ImageView backButton;
    public ImageView closeButton;
    public ImageView takeButton;
    public ImageView flashButton;
    public TextView confirmText;
    public LinearLayout cropLayout;
    public ImageView resultImage;
    /**
     * Holds the scaled capture; it is written on the decoding thread by cropAndShow and read on
     * the UI thread.
     */
    public Bitmap resultBitmap;
    public int takeType;

    /**
     * Static entry used from the decoding thread in takePicture to pass the decoded frame on to
     * cropAndShow.
     */
    public static void applyCapturedBitmap(MyCameraActivity outerInstance, Bitmap capturedBitmap) {
        outerInstance.cropAndShow(capturedBitmap);
    }


    public static ImageView getResultImage(MyCameraActivity outerInstance) {
        return outerInstance.resultImage;
    }

    public static CameraPreview getCameraPreview(MyCameraActivity outerInstance) {
        return outerInstance.cameraPreview;
    }


    public static Bitmap getResultBitmap(MyCameraActivity outerInstance) {
        return outerInstance.resultBitmap;
    }

    /**
     * Renders the crop layout as drawn, including the result image's 90-degree rotation, rather
     * than resultBitmap itself. The file is named after the current time in milliseconds plus
     * ".jpg" in the app's image directory. On success the path goes back under "image_path" with
     * result code 17; on failure nothing is reported and the activity stays open.
     */
    public final void saveImage()
    {
        Bitmap result = BitmapUtils.viewToBitmap(cropLayout);
        String imagePath = FileHelper.getImageDir(this) + File.separator + System.currentTimeMillis() + ".jpg";
        boolean saveSuccess = ImageHelper.saveBitmap(result, imagePath, Bitmap.CompressFormat.JPEG);
        if(saveSuccess) {
            Intent intent = new Intent();
            intent.putExtra("image_path", imagePath);
            setResult(17, intent);
            finish();
        }
    }

    /**
     * Scales the frame to the crop layout's current size without keeping its aspect ratio, so a
     * 1920x1080 frame into a 720x960 layout becomes a 720x960 bitmap. Scaling runs on the calling
     * thread, and only setting the view is posted to the UI thread, because views may only be
     * touched there.
     */
    public final void cropAndShow(final Bitmap bitmap)
    {
        float width = cropLayout.getWidth();
        float height = cropLayout.getHeight();

        resultBitmap = Bitmap.createScaledBitmap(bitmap, (int)(width), (int)(height), true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resultImage.setImageBitmap(resultBitmap);
                // The preview frame arrives in landscape orientation
                resultImage.setRotation(90);
            }
        });
    }

    /**
     * Uses the take type both as the "take_type" extra and as the request code, so a result
     * handler can tell the types apart by request code.
     */
    public void startCameraForResult(Context context, int takeType) {
        Intent intent = new Intent(context, MyCameraActivity.class);
        intent.putExtra("take_type", takeType);
        startActivityForResult(intent, takeType);
    }


    /**
     * Disabling the preview first stops taps on it from triggering focus during capture. The
     * callback fires once, on the next preview frame.
     */
    public final void takePicture()
    {
        cameraPreview.setEnabled(false);
        CameraHelper.getCamera().setOneShotPreviewCallback(new Camera.PreviewCallback()
        {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                Camera.Parameters parameters = camera.getParameters();
                final Camera.Size previewSize = parameters.getPreviewSize();
                // stopPreview freezes the display on the captured frame. The preview size is read
                // before stopping, so it matches the bytes being decoded.
                camera.stopPreview();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final int width = previewSize.width;
                        final int height = previewSize.height;
                        final Bitmap capturedBitmap = ImageHelper.bytesToBitmap(data, width, height);

                        applyCapturedBitmap(MyCameraActivity.this, capturedBitmap);
                    }
                }).start();
            }
        });
        // Controls switch right away, before the frame arrives, so the confirm text is visible
        // even while decoding is still running. Each button goes with its parent, which holds its word.
        ((View) closeButton.getParent()).setVisibility(View.GONE);
        ((View) takeButton.getParent()).setVisibility(View.GONE);
        ((View) flashButton.getParent()).setVisibility(View.GONE);
        confirmText.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.img_back) {
            finish();
        } else if (viewId == R.id.camera_preview) {
            cameraPreview.focus();
        } else if (viewId == R.id.iv_camera_close) {
            finish();
        } else if (viewId == R.id.iv_camera_take) {
            // Ignores a tap judged to be a repeat, so one press cannot start two captures.
            if (!AdEventListener.isRepeatedClick()) {
                takePicture();
            }
        } else if (viewId == R.id.iv_camera_flash) {
            // switchFlashLight returns the new state, which picks the icon. Without a flash the
            // state is left unchanged and a toast is shown.
            boolean isOpenFlash = false;
            if (CameraHelper.hasFlash(this)) {
                isOpenFlash = cameraPreview.switchFlashLight();
                flashButton.setImageResource(isOpenFlash ? R.mipmap.camera_flash_on : R.mipmap.camera_flash_off);
            } else {
                Toast.makeText(this, R.string.no_flash, Toast.LENGTH_SHORT).show();
            }
        } else if (viewId == R.id.tv_sure) {
            saveImage();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_camera);
        takeType = getIntent().getIntExtra("take_type", 0);
        cameraPreview = findViewById(R.id.camera_preview);
        backButton = findViewById(R.id.img_back);
        closeButton = findViewById(R.id.iv_camera_close);
        takeButton = findViewById(R.id.iv_camera_take);
        flashButton = findViewById(R.id.iv_camera_flash);
        confirmText = findViewById(R.id.tv_sure);
        cropLayout = findViewById(R.id.ll_crop);
        resultImage = findViewById(R.id.img_result);

        cameraPreview.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        takeButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Show the camera preview shortly after the layout is set up
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getCameraPreview(MyCameraActivity.this).setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        handler.postDelayed(r, 500);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Starting and stopping the preview here ties camera use to the activity being visible.
        if (cameraPreview != null) {
            cameraPreview.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraPreview != null) {
            cameraPreview.onStop();
        }
    }
}
