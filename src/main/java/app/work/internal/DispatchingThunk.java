/*
 * Runs one of five no-argument tasks by selector, each casting payload to its own type. Branch 0
 * handles a work continuation: it rejects cycles, runs two steps against the work database between
 * c() and j(), and calls u_2.b afterwards only when needed. Branch 1 returns a localized string.
 * Branch 2 gathers the lists returned by a request's suppliers. Branch 3 and the default rebuild
 * navigation argument objects from a fragment's bundle, filling defaults for missing keys.
 */
package app.work.internal;

import G2.D_2;
import G2.V_2;
import G2.u_2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.WorkDatabase;

import app.factories.ScoreMatchViewHolder;
import app.image.load.ImageLoadRequest;

import com.work.app.model.MainNavCmdBundle;
import com.work.app.ui.liveFlow.LiveFragment;
import com.work.app.ui.mainMatchesFlow.MainMatchesFragment;

import eb.B_2;

import live.LiveFragmentArgs;

import mainmatches.MainMatchesFragmentArgs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * No-argument task whose work is chosen by {@code selector} and applied to {@code payload}.
 */
public final class DispatchingThunk implements sb.a_2 {
    public final int selector;
    public final Object payload;

    public DispatchingThunk(int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                D_2 workContinuation = (D_2) this.payload;
                String str = O2.d_2.a;
                // A fresh HashSet is passed on each call, so no visited state carries over; a
                // cycle throws before the database is touched.
                boolean hasCycles = D_2.b0(workContinuation, new HashSet<>());
                if (hasCycles) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + workContinuation + ')');
                }
                V_2 workManagerImpl = workContinuation.n;
                WorkDatabase workDatabase = workManagerImpl.c;
                androidx.work.a_2 configuration = workManagerImpl.b;
                workDatabase.c();
                boolean needsScheduling;
                try {
                    O2.e_2.a(workDatabase, configuration, workContinuation);
                    needsScheduling = O2.d_2.a(workContinuation);
                    workDatabase.n();
                } finally {
                    // j() sits in finally so it runs even when the steps above throw, while n() is
                    // reached only when they succeed.
                    workDatabase.j();
                }
                // Runs after j(), outside the try, and only when O2.d_2.a returned true.
                if (needsScheduling) {
                    u_2.b(configuration, workDatabase, workManagerImpl.e);
                }
                return B_2.a;
            }
            case 1: {
                return ((ScoreMatchViewHolder) this.payload).getLocalizedText(2131952171);
            }
            case 2: {
                ImageLoadRequest imageLoadRequest = (ImageLoadRequest) this.payload;
                List list = imageLoadRequest.suppliers;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                // Suppliers are invoked in list order and each result is cast to List; with two
                // suppliers, arrayList is passed to fb.s_2.z twice, first with the first
                // supplier's list and then with the second's.
                for (int index = 0; index < size; index++) {
                    fb.s_2.z(arrayList, (Iterable) (List) ((sb.a_2) list.get(index)).invoke());
                }
                // After the loop the field holds fb.w_2.k, so later calls no longer reach the
                // suppliers invoked here; if a supplier throws, the field keeps its old value.
                imageLoadRequest.suppliers = fb.w_2.k;
                return arrayList;
            }
            case 3: {
                Bundle bundle = ((LiveFragment) this.payload).Q();
                LiveFragmentArgs liveFragmentArgs = new LiveFragmentArgs();
                // The class loader is set before any read, so values stored in the bundle are
                // unmarshalled with the loader of the args class.
                bundle.setClassLoader(LiveFragmentArgs.class.getClassLoader());
                HashMap arguments = liveFragmentArgs.arguments;
                if (bundle.containsKey("sportId")) {
                    arguments.put("sportId", bundle.getInt("sportId"));
                } else {
                    // A missing sportId is stored as -1 rather than left absent.
                    arguments.put("sportId", -1);
                }
                if (bundle.containsKey("mainNavCmdBundle")) {
                    // Throws UnsupportedOperationException only if MainNavCmdBundle is neither
                    // Parcelable nor Serializable.
                    if (!Parcelable.class.isAssignableFrom(MainNavCmdBundle.class)
                            && !Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                        throw new UnsupportedOperationException(MainNavCmdBundle.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    arguments.put("mainNavCmdBundle", (MainNavCmdBundle) bundle.get("mainNavCmdBundle"));
                } else {
                    // A missing key stores an explicit null, so after this branch the map always
                    // holds both keys.
                    arguments.put("mainNavCmdBundle", null);
                }
                return liveFragmentArgs;
            }
            default: {
                // Parses the bundle the same way as branch 3 but fills MainMatchesFragmentArgs;
                // any selector above 3 or below 0 lands here.
                Bundle bundle = ((MainMatchesFragment) this.payload).Q();
                MainMatchesFragmentArgs mainMatchesFragmentArgs = new MainMatchesFragmentArgs();
                bundle.setClassLoader(MainMatchesFragmentArgs.class.getClassLoader());
                HashMap arguments = mainMatchesFragmentArgs.arguments;
                if (bundle.containsKey("sportId")) {
                    arguments.put("sportId", bundle.getInt("sportId"));
                } else {
                    arguments.put("sportId", -1);
                }
                if (bundle.containsKey("mainNavCmdBundle")) {
                    if (!Parcelable.class.isAssignableFrom(MainNavCmdBundle.class)
                            && !Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                        throw new UnsupportedOperationException(MainNavCmdBundle.class.getName()
                                .concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    arguments.put("mainNavCmdBundle", (MainNavCmdBundle) bundle.get("mainNavCmdBundle"));
                } else {
                    arguments.put("mainNavCmdBundle", null);
                }
                return mainMatchesFragmentArgs;
            }
        }
    }
}
