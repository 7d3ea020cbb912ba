// A copy of coil3's default memory cache (ImageLoader.Builder's memoryCacheLazy:
// MemoryCache.Builder().maxSizePercent(context).build(), with defaultMemoryCacheSizePercent and
// MemoryCache.Builder.build inlined) that was merged into SwitchedInvoker as its kind 1, which
// nothing builds. It reads coil3's private and internal members (ImageLoader.Builder.application,
// MemoryCache.Builder.maxSizeBytesFactory, RealStrongMemoryCache, RealWeakMemoryCache,
// RealMemoryCache), so it stays out of the build with the other library copies.
package app.menu;

import app.image.load.ImageLoaderHolder;

import android.app.ActivityManager;
import android.content.Context;

import memory.BoundedStrongMemoryCache;
import memory.DefaultMemoryCache;
import memory.EmptyStrongMemoryCache;
import memory.MemoryCache;
import memory.PercentMaxSizeFactory;
import memory.StrongMemoryCache;
import memory.WeakMemoryCache;

final class DefaultMemoryCacheCopy {
    static Object newMemoryCache(Object target) {
        MemoryCache.Builder builder = new MemoryCache.Builder();
        Context context = ((ImageLoaderHolder.Builder) target).context;
        // Smaller share of memory on low-RAM devices
        double percent = 0.2;
        // A null manager or any other lookup failure is swallowed, so the 0.2 default is
        // kept.
        try {
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            if (activityManager.isLowRamDevice()) {
                percent = 0.15;
            }
        } catch (Exception e) {
        }
        // Both constants pass, so this only matters if percent is ever computed
        // differently.
        if (!(0.0 <= percent) || !(percent <= 1.0)) {
            throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
        }
        builder.maxSizeBytesFactory = new PercentMaxSizeFactory(percent, context);
        WeakMemoryCache weakMemoryCache = new WeakMemoryCache();
        PercentMaxSizeFactory maxSizeBytesFactory = builder.maxSizeBytesFactory;
        if (maxSizeBytesFactory == null) {
            throw new IllegalStateException("maxSizeBytesFactory == null");
        }
        // A size of zero or less gives an empty strong cache. The weak cache is shared
        // either way.
        long maxSize = ((Number) maxSizeBytesFactory.invoke()).longValue();
        StrongMemoryCache strongMemoryCache = maxSize > 0L
                ? new BoundedStrongMemoryCache(maxSize, weakMemoryCache)
                : new EmptyStrongMemoryCache(weakMemoryCache);
        return new DefaultMemoryCache(strongMemoryCache, weakMemoryCache);
    }
}
