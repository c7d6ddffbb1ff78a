// Stand-in for the CanHub image cropper's CropImageActivity, which no registry here serves: w() is
// its cancel (result CANCELED), the one member the first commit calls, by its short name.
package com.canhub.cropper;

import androidx.appcompat.app.AppCompatActivity;

public class CropImageActivity extends AppCompatActivity {
    public void w() {
        setResult(RESULT_CANCELED);
    }
}
