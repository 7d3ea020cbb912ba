/*
 * Runnable that scrolls the holder's MainPromoMediaListBinding RecyclerView horizontally by
 * scrollDistance pixels when run.
 */
package app.home.items;

import app.ui.binding.MainPromoMediaListBinding;

public final class ListScrollRunnable implements Runnable {
    public final StoriesHolder holder;
    /**
     * If this is null, run throws NullPointerException when it unboxes the value.
     */
    public final Integer scrollDistance;

    public ListScrollRunnable(StoriesHolder holder,  Integer scrollDistance) {
        this.holder = holder;
        this.scrollDistance = scrollDistance;
    }

    @Override
    public final void run() {
        ((MainPromoMediaListBinding) holder.getBinding()).recyclerView.scrollBy(scrollDistance, 0);
    }
}
