// Stand-in for uCrop's com.yalantis.ucrop.UCropActivity (com.github.yalantis:ucrop, served only by JitPack):
// the class the edit-profile screen starts for its crop result (request 69). It has no cropping:
// it finishes at once without a result, so the screen keeps the picture it had.
package com.yalantis.ucrop;

import android.app.Activity;
import android.os.Bundle;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
