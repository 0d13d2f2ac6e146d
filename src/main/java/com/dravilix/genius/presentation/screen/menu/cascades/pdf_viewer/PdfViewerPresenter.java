/*
 * Presenter with no members of its own for the PDF viewer contract: all behaviour comes from
 * BasePresenter, and its view type is Object.
 */
package com.dravilix.genius.presentation.screen.menu.cascades.pdf_viewer;

import com.dravilix.genius.presentation.screen.base.BasePresenter;
import app.module.core.presentation.screen.menu.cascades.pdfviewer.PdfViewerContract;

public final class PdfViewerPresenter extends BasePresenter<Object> implements PdfViewerContract {

}
