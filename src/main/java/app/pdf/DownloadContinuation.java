/*
 * Holds the saved state of PdfDownloader.download while it is suspended: the downloader, the url,
 * the latest result and a label. On resume, invokeSuspend stores the result, sets the top bit of
 * labelState and calls download again with itself and a null url.
 */
package app.pdf;

import kotlin.coroutines.Continuation;

import rh.ContinuationImpl;
import rh.DebugMetadata;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.cascades.pdf_viewer.PdfDownloader", f = "PdfDownloader.kt", l = {30, 53, 58}, m = "download")
public final class DownloadContinuation extends ContinuationImpl {
    public final PdfDownloader owner;
    public PdfDownloader downloader;
    public String url;
    public Object result;
    public int labelState;

    public DownloadContinuation(PdfDownloader pdfDownloader, Continuation<? super DownloadContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = pdfDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.download(null, this);
    }
}
