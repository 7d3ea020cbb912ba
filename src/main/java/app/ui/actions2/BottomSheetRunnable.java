package app.ui.actions2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public final Object target;

    public BottomSheetRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 set the sheet's peek height to the measured content height; the library
        // copy that was merged in as the default branch is in WorkerRunnableCopy.
        switch (this.kind) {
            case 0:
            case 1:
                View contentView = (View) this.payload;
                ((BottomSheetBehavior) this.target).setPeekHeight(contentView.getMeasuredHeight());
                return;
        }
    }
}
