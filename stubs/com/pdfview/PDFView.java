// Stand-in for com.pdfview.PDFView of pdfview-android (com.dmitryborodin:pdfview-android 1.1.0, not served by
// Maven Central): a SubsamplingScaleImageView (served) that shows a PDF file's pages; mfile = the file shown.
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class PDFView extends SubsamplingScaleImageView {
    public File mfile;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
