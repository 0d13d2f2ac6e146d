package app.zoom;

/**
 * What the cascade page's chart script answers after window.increaseChartWidth() or
 * window.decreaseChartWidth() (read with Gson): whether the chart can be widened or narrowed
 * further. A missing value leaves the button usable.
 */
public final class ZoomState {
    public Boolean canZoomIn;
    public Boolean canZoomOut;
}
