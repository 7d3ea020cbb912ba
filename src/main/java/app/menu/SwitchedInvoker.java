package app.menu;

import app.image.load.ImageLoaderHolder;
import app.home.items.MatchHolder;
import app.ui.binding.MenuBinding;
import app.ui.common2.ViewHolderExt;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.viewpager2.widget.ViewPager2;

import com.work.app.model.MainNavCmdBundle;
import com.work.app.ui.menuFlow.MenuFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import memory.BoundedStrongMemoryCache;
import memory.DefaultMemoryCache;
import memory.EmptyStrongMemoryCache;
import memory.MemoryCache;
import memory.PercentMaxSizeFactory;
import memory.StrongMemoryCache;
import memory.WeakMemoryCache;

/**
 * Each kind is a separate body. The target's type depends on kind, and a mismatch throws
 * ClassCastException.
 */
public final class SwitchedInvoker
implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SwitchedInvoker(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Bundle bundle = ((MenuFragment) target).requireArguments();
                MenuFragmentArgs args = new MenuFragmentArgs();
                // The class loader has to be set before any value is read, or the Parcelable
                // inside can't be unmarshalled.
                bundle.setClassLoader(MenuFragmentArgs.class.getClassLoader());
                if (!bundle.containsKey("mainNavCmdBundle")) {
                    throw new IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue");
                }
                // Both checks are on a fixed class, so this throws only if MainNavCmdBundle
                // implements neither interface.
                if (!Parcelable.class.isAssignableFrom(MainNavCmdBundle.class)
                        && !Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                    throw new UnsupportedOperationException(MainNavCmdBundle.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) bundle.get("mainNavCmdBundle");
                // A key that is present but mapped to null is rejected here, separately from a
                // missing key.
                if (mainNavCmdBundle == null) {
                    throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
                }
                args.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
                return args;
            }
            case 1: {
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
            case 2: {
                ViewPager2 viewPager = ((MenuBinding) target).viewPager;
                // This only turns swiping on. It never disables it.
                if (!viewPager.isUserInputEnabled()) {
                    viewPager.setUserInputEnabled(true);
                }
                return Unit.INSTANCE;
            }
            default:
                // The pixel dimension is negated, so 16px becomes -16.0f.
                return ViewHolderExt.getContext((MatchHolder) target)
                        .getResources().getDimensionPixelSize(2131166103) * -1.0F;
        }
    }
}
