package app.ui.actions2;

import app.concurrent.ErrorHandlingExecutor$Worker;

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
        switch (this.kind) {
            case 0:
            case 1:
                View contentView = (View) this.payload;
                ((BottomSheetBehavior) this.target).J(contentView.getMeasuredHeight());
                return;
            default:
                Runnable task = (Runnable) this.target;
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ErrorHandlingExecutor$Worker worker = (ErrorHandlingExecutor$Worker) this.payload;
                    worker.this$0.handleFailure(e);
                    throw e;
                }
        }
    }
}
