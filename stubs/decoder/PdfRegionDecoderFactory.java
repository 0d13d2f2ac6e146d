// Stand-in under the invented name decoder.PdfRegionDecoderFactory for the decoder factory lambda of
// pdfview-android's PDFView.show() (not served by Maven Central): makes the PDFRegionDecoder of the view's file.
package decoder;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.pdfview.PDFRegionDecoder;
import com.pdfview.PDFView;

public class PdfRegionDecoderFactory implements DecoderFactory<ImageRegionDecoder> {
    private final PDFView view;

    public PdfRegionDecoderFactory(PDFView view) {
        this.view = view;
    }

    @Override
    public ImageRegionDecoder make() {
        return new PDFRegionDecoder(view, view.mfile);
    }
}
