/*
 * Notifies the PdfDownloader's listener through onStart as a coroutine step. create makes a new
 * instance holding the same downloader under the given continuation. invoke creates that instance
 * and runs invokeSuspend on it straight away with Unit. invokeSuspend makes the listener call and
 * returns Unit, finishing in one pass without suspending.
 */
package app.pdf;

import ag.FragmentExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.BinaryFunction;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.cascades.pdf_viewer.PdfDownloader$download$2", f = "PdfDownloader.kt", l = {}, m = "invokeSuspend")
public final class DownloadFinishedStep extends SuspendLambda implements BinaryFunction<Object, Object, Object> {
    public final PdfDownloader downloader;

    public DownloadFinishedStep(PdfDownloader pdfDownloader, Continuation<? super DownloadFinishedStep> continuation) {
        super(continuation);
        this.downloader = pdfDownloader;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming argument is ignored; only the downloader is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new DownloadFinishedStep(this.downloader, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((DownloadFinishedStep) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, and onStart is then not called.
        FragmentExtensionsKt.throwOnFailure(obj);
        this.downloader.listener.onStart();
        return Unit.INSTANCE;
    }
}
