/*
 * Shows one of two drawable images as the screen background and lets the user flip between them or
 * apply the current one as the device wallpaper. The img_id field is the shared state: the next
 * button toggles it and repaints the layout, while setMyWallpaper decodes whichever resource it
 * holds. After a successful set, the set button disables itself, and the next button re-enables
 * it.
 */
package com.welrelio.wp.animals;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds 0 only until onCreate assigns the first image.
     */
    int img_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        img_id = R.drawable.bg1;

        Button btn_set_wp = findViewById(R.id.btn_set_wp);
        Button btn_next = findViewById(R.id.btn_next);

        btn_set_wp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getApplicationContext(),
                        "Setting wallpaper, please wait...",
                        Toast.LENGTH_LONG).show();
                setMyWallpaper();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than bg1 maps to bg1, so pressing next alternates bg1, bg2, bg1.
                if(img_id == R.drawable.bg1){
                    img_id = R.drawable.bg2;
                } else {
                    img_id = R.drawable.bg1;
                }

                // Restores the button so the newly shown image can be applied.
                btn_set_wp.setText("Set Wallpaper");
                btn_set_wp.setEnabled(true);
                ConstraintLayout cover_lay = findViewById(R.id.cc);
                cover_lay.setBackgroundResource(img_id);
            }
        });

    }

    public void setMyWallpaper(){
        Bitmap myIcon = BitmapFactory.decodeResource(getResources(), img_id);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        Button btn_set_wp = findViewById(R.id.btn_set_wp);
        try {
            wallpaperManager.setBitmap(myIcon);
            Toast.makeText(this, "Wallpaper set successfully!", Toast.LENGTH_LONG).show();
            btn_set_wp.setText("Wallpaper set!");
            btn_set_wp.setEnabled(false);
        } catch (IOException e) {
            Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show();
        }
    }
}
