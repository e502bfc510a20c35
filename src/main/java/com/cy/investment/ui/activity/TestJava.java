/*
 * An activity that shows the share-image layout, asks a ShareView to create its image as soon as
 * it starts, and logs each soft keyboard show or hide with its height. The Back key sends the
 * whole task to the background instead of finishing the activity. Two helpers sit beside this: one
 * writes a bitmap as a PNG into the app's external files folder, and one draws a ScrollView's full
 * content into a bitmap.
 */
package com.cy.investment.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.cy.investment.R;
import com.cy.investment.app.util.KeyboardChangeListener;
import com.cy.investment.app.widget.ShareView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class TestJava extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image);

        // The view argument is never read, so null is enough here.
        createShareImage(null);

        KeyboardChangeListener KeyboardChangeListener = new KeyboardChangeListener(this);
	    // The listener gets the keyboard state and its height, and both are only logged.
	    KeyboardChangeListener.setKeyboardListener((isShow,keyboardHeight) -> {
            Log.d("zc", "isShow = [" + isShow + "], keyboardHeight = [" + keyboardHeight + "]");
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the activity stays alive behind the home screen; every other
        // key gets the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // 返回键时将应用退到后台
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void createShareImage(View view) {
        ShareView shareView = new ShareView(this);
        shareView.createImage();
    }

    private String saveImage(Bitmap bitmap) {
        File externalFilesDir = getExternalFilesDir("share_demo");
        File file = new File(externalFilesDir, "shareImage.png");

        // The file name is fixed, so each save replaces the previous image.
        if (file.exists()) {
            file.delete();
        }

        // Errors are only printed, and the path is returned either way.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file.getAbsolutePath();
    }

    /**
     * 截图ScrollView
     *
     * @param scrollView 传入ScrollView进行截图处理
     * @return Bitmap
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        // The children's heights are added up so the bitmap covers the whole scrollable content,
        // not just the visible part; a child 2000 pixels tall inside an 800-pixel ScrollView gives
        // a 2000-pixel bitmap.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }

        // ARGB_4444 stores two bytes per pixel, and the background fill comes first so transparent
        // areas take that colour.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#f2f7fa"));

        scrollView.draw(canvas);
        return bitmap;
    }

}
