package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The app's live wallpaper (written from its callers: WallPaperHelper sets and previews it, WallPaperServiceConnection
 * binds it while the reminder's activity lives). Its engine draws the system wallpaper it had when it started.
 */
public class WallpaperCacheService extends WallpaperService {
    private Drawable cached;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            cached = WallpaperManager.getInstance(this).getDrawable();
        } catch (RuntimeException e) {
            cached = null;
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new CacheEngine();
    }

    private class CacheEngine extends Engine {
        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) draw(getSurfaceHolder());
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            draw(holder);
        }

        private void draw(SurfaceHolder holder) {
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                if (canvas != null && cached != null) {
                    cached.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    cached.draw(canvas);
                }
            } finally {
                if (canvas != null) holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
