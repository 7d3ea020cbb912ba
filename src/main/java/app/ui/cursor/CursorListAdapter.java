package app.ui.cursor;

import W3.i;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

/**
 * Adapter exposing the rows of a {@link Cursor}; item ids are read from its {@code _id} column.
 */
public abstract class CursorListAdapter extends BaseAdapter implements Filterable {
    /**
     * dataValid is true only after a non-null cursor was swapped in; rowIdColumn is -1 while it is
     * false.
     */
    public boolean dataValid;
    public Cursor cursor;
    public int rowIdColumn;
    public CursorFilter cursorFilter;

    /**
     * Swap in a new Cursor and close the old one.
     * Nothing is closed when the same cursor is passed again.
     *
     * @param newCursor The new cursor to be used
     */
    public void swapCursor(Cursor newCursor) {
        // Passing the current cursor again changes nothing, sends no notification and closes
        // nothing.
        if (newCursor == cursor) {
            newCursor = null;
        } else {
            Cursor oldCursor = cursor;
            cursor = newCursor;
            if (newCursor != null) {
                // Throws IllegalArgumentException when the cursor has no _id column.
                rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
                dataValid = true;
                // notify the observers about the new cursor
                notifyDataSetChanged();
            } else {
                rowIdColumn = -1;
                dataValid = false;
                // notify the observers about the lack of a data set
                notifyDataSetInvalidated();
            }
            // newCursor is reused to hold the old cursor, so the single close below serves both
            // branches and runs after observers were notified.
            newCursor = oldCursor;
        }
        Cursor closeCursor = newCursor;
        if (closeCursor != null) {
            closeCursor.close();
        }
    }

    /**
     * Returns the number of items in the cursor by returning the count returned by {@link Cursor#getCount()}
     *
     * @return the number of items (rows in this case) in the cursor
     */
    @Override
    public final int getCount() {
        // An invalid or missing cursor reports zero rows.
        if (dataValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);

            if (convertView == null) {
                throw null;
            }

            bindView(convertView, cursor);
            return convertView;
        } else {
            return null;
        }
    }

    /**
     * Returns the filter of this adapter, creating it on first use.
     */
    @Override
    public final Filter getFilter() {
        // Created on first use; later calls return the same filter bound to this adapter.
        if (cursorFilter == null) {
            CursorFilter newFilter = new CursorFilter();
            newFilter.adapter = this;
            cursorFilter = newFilter;
        }
        return cursorFilter;
    }

    @Override
    public final Object getItem(int position) {
        if (dataValid && cursor != null) {
            // The shared cursor itself is returned, so moving it for another position changes what
            // an earlier returned item reads.
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }

    @Override
    public final long getItemId(int position) {
        if (dataValid && cursor != null) {
            // A position the cursor cannot reach gives id 0, the same as having no data.
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(rowIdColumn);
            } else {
                return 0L;
            }
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only valid while a cursor is set; a position the cursor cannot reach throws
        // IllegalStateException naming that position.
        if (dataValid) {
            if (cursor.moveToPosition(position)) {
                if (convertView == null) {
                    throw null;
                }

                bindView(convertView, cursor);
                return convertView;
            } else {
                throw new IllegalStateException(i.b(position, "couldn't move cursor to position "));
            }
        } else {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
    }

    /**
     * Binds the current row of the cursor to the given view.
     *
     * @param view   the view to bind the data to
     * @param cursor the cursor to get the data from
     */
    public abstract void bindView(View view, Cursor cursor);
}
