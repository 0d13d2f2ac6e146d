/*
 * Reports a failed download to the PdfDownloader's listener as a coroutine step. create builds a
 * fresh instance that carries the same downloader and exception but runs under the given
 * continuation. invoke builds that instance and runs invokeSuspend on it at once with Unit.
 * invokeSuspend passes the stored exception to listener.onError and returns Unit without
 * suspending.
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

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.cascades.pdf_viewer.PdfDownloader$download$3", f = "PdfDownloader.kt", l = {}, m = "invokeSuspend")
public final class DownloadErrorStep extends SuspendLambda implements BinaryFunction<Object, Object, Object> {
    public final PdfDownloader downloader;
    public final Exception error;

    public DownloadErrorStep(PdfDownloader pdfDownloader, Exception exc, Continuation<? super DownloadErrorStep> continuation) {
        super(continuation);
        this.downloader = pdfDownloader;
        this.error = exc;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadErrorStep(this.downloader, this.error, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast to pass, but it is not kept
        // anywhere.
        return ((DownloadErrorStep) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown at this point, so onError is never reached in that case.
        FragmentExtensionsKt.throwOnFailure(obj);
        this.downloader.listener.onError(this.error);
        return Unit.INSTANCE;
    }
}
