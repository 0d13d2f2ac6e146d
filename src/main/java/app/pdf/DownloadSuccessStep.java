/*
 * Hands a finished download to the PdfDownloader's listener as a coroutine step. The step carries
 * the downloader and the output file, and create copies both into a new instance tied to the given
 * continuation. invoke creates that instance and runs invokeSuspend at once with Unit.
 * invokeSuspend passes the file's absolute path, not the File itself, to listener.onSuccess and
 * returns Unit without suspending.
 */
package app.pdf;

import ag.FragmentExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.BinaryFunction;

import xh.Intrinsics;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.cascades.pdf_viewer.PdfDownloader$download$4", f = "PdfDownloader.kt", l = {}, m = "invokeSuspend")
public final class DownloadSuccessStep extends SuspendLambda implements BinaryFunction<Object, Object, Object> {
    public final PdfDownloader downloader;
    public final File outputFile;

    public DownloadSuccessStep(PdfDownloader pdfDownloader, File file, Continuation<? super DownloadSuccessStep> continuation) {
        super(continuation);
        this.downloader = pdfDownloader;
        this.outputFile = file;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadSuccessStep(this.downloader, this.outputFile, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadSuccessStep) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the listener is told, so onSuccess is skipped in that
        // case.
        FragmentExtensionsKt.throwOnFailure(obj);
        PdfDownloader.DownloadListener downloadListener = this.downloader.listener;
        // getAbsolutePath resolves a relative file against the current working directory, so the
        // listener receives a full path even when the File was built from a relative one.
        String absolutePath = this.outputFile.getAbsolutePath();
        Intrinsics.e("outputFile.absolutePath", absolutePath);
        downloadListener.onSuccess(absolutePath);
        return Unit.INSTANCE;
    }
}
