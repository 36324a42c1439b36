package ru.gardetra.sbis.sabysvg;

import android.graphics.Canvas;

import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;

/**
 * SVG-документ: разбор из потока и отрисовка на {@link Canvas} средствами AndroidSVG.
 */
public final class SVG {

    private final com.caverock.androidsvg.SVG svg;

    private SVG(com.caverock.androidsvg.SVG svg) {
        this.svg = svg;
    }

    /**
     * Разобрать SVG-документ из потока.
     *
     * @throws SVGParseException если поток не содержит корректного SVG
     */
    public static SVG getFromInputStream(InputStream is) throws SVGParseException {
        return new SVG(com.caverock.androidsvg.SVG.getFromInputStream(is));
    }

    /** Ширина документа. */
    public float getDocumentWidth() {
        return svg.getDocumentWidth();
    }

    /** Задать ширину документа. */
    public void setDocumentWidth(float width) {
        svg.setDocumentWidth(width);
    }

    /** Высота документа. */
    public float getDocumentHeight() {
        return svg.getDocumentHeight();
    }

    /** Задать высоту документа. */
    public void setDocumentHeight(float height) {
        svg.setDocumentHeight(height);
    }

    /** Отрисовать документ на {@code canvas}. */
    public void renderToCanvas(Canvas canvas) {
        svg.renderToCanvas(canvas);
    }
}
