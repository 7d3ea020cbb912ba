/*
 * Runnable that scrolls the holder's MainFavouritesBinding RecyclerView horizontally by
 * scrollDistance pixels when run.
 */
package app.home.items;

import app.ui.binding.MainFavouritesBinding;

public final class PagerScrollRunnable implements Runnable {
    public final MatchListHolder holder;
    /**
     * If this is null, run throws NullPointerException when it unboxes the value.
     */
    public final Integer scrollDistance;

    public PagerScrollRunnable(MatchListHolder holder, Integer scrollDistance) {
        this.holder = holder;
        this.scrollDistance = scrollDistance;
    }

    @Override
    public final void run() {
        ((MainFavouritesBinding) holder.getBinding()).recyclerView.scrollBy(scrollDistance, 0);
    }
}
