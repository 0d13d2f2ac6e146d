// Stand-in for com.pdfview.PDFRegionDecoder of pdfview-android (not served by Maven Central): the region
// decoder SubsamplingScaleImageView uses for a PDF; the pages, rendered with the framework's PdfRenderer,
// stand one under the other at the view's width.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.io.File;

public class PDFRegionDecoder implements ImageRegionDecoder {
    private final PDFView view;
    private final File file;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int pageWidth;
    private int pageHeight;

    public PDFRegionDecoder(PDFView view, File file) {
        this.view = view;
        this.file = file;
    }

    @Override
    public Point init(Context context, Uri uri) throws Exception {
        descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        renderer = new PdfRenderer(descriptor);
        PdfRenderer.Page page = renderer.openPage(0);
        float scale = view.getWidth() > 0 ? (float) view.getWidth() / page.getWidth() : 1f;
        pageWidth = (int) (page.getWidth() * scale);
        pageHeight = (int) (page.getHeight() * scale);
        page.close();
        return new Point(pageWidth, pageHeight * renderer.getPageCount());
    }

    @Override
    public synchronized Bitmap decodeRegion(Rect rect, int sampleSize) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, rect.width() / sampleSize), Math.max(1, rect.height() / sampleSize), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.WHITE);
        int first = rect.top / pageHeight;
        int last = Math.min(renderer.getPageCount() - 1, (rect.bottom - 1) / pageHeight);
        for (int index = first; index <= last; index++) {
            PdfRenderer.Page page = renderer.openPage(index);
            Matrix matrix = new Matrix();
            matrix.setScale((float) pageWidth / page.getWidth() / sampleSize, (float) pageHeight / page.getHeight() / sampleSize);
            matrix.postTranslate((float) -rect.left / sampleSize, (float) (index * pageHeight - rect.top) / sampleSize);
            page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
        }
        return bitmap;
    }

    @Override
    public synchronized boolean isReady() {
        return renderer != null;
    }

    @Override
    public synchronized void recycle() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Exception ignored) {
        }
        renderer = null;
    }
}
