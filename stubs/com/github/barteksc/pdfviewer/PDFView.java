// Stand-in for the android-pdf-viewer library, which is not served: renders every page of a PDF
// read from a stream with the platform's PdfRenderer and shows them one under the other,
// scrolled with a drag.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {
    private static final int DEFAULT_PAGE_WIDTH = 1080;

    private final GestureDetector scroller;
    private List<Bitmap> pages = new ArrayList<>();

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a vertical drag scroll is handled, clamped to the page stack; unlike the library's
        // view, there is no pinch zoom, double-tap zoom or fling.
        scroller = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                int max = Math.max(0, contentHeight() - getHeight());
                scrollTo(0, (int) Math.max(0, Math.min(max, getScrollY() + dy)));
                return true;
            }
        });
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pages.size();
    }

    private int contentHeight() {
        int height = 0;
        for (Bitmap page : pages) {
            height += page.getHeight() * getWidth() / page.getWidth();
        }
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.LTGRAY);
        float top = 0;
        for (Bitmap page : pages) {
            float scale = (float) getWidth() / page.getWidth();
            int saved = canvas.save();
            canvas.translate(0, top);
            canvas.scale(scale, scale);
            canvas.drawBitmap(page, 0, 0, null);
            canvas.restoreToCount(saved);
            top += page.getHeight() * scale;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scroller.onTouchEvent(event);
        return true;
    }

    /** Reads the whole document, then reports on the main thread. May be called from any thread. */
    private void load(InputStream stream, OnLoadCompleteListener onLoad, OnErrorListener onError) {
        try {
            File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // All pages are rendered up front as bitmaps at the view's width, unlike the library,
            // which renders visible parts of pages on demand as the view moves.
            List<Bitmap> rendered = new ArrayList<>();
            int width = getWidth() > 0 ? getWidth() : DEFAULT_PAGE_WIDTH;
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        rendered.add(bitmap);
                    }
                }
            } finally {
                file.delete();
            }
            post(() -> {
                pages = rendered;
                scrollTo(0, 0);
                invalidate();
                if (onLoad != null) {
                    onLoad.loadComplete(rendered.size());
                }
            });
        } catch (Throwable t) {
            post(() -> {
                if (onError != null) {
                    onError.onError(t);
                }
            });
        }
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        /**
         * This runs the whole read and render on the calling thread, unlike the library, whose
         * load decodes in the background.
         */
        public void load() {
            PDFView.this.load(stream, onLoad, onError);
        }
    }
}
