/*
 * Checks the offsets that the list decorations give rows, and the span sizes that the search
 * layout manager gives each view type. TypesAdapter makes one 100x100 row per listed view type.
 * laidOut attaches an adapter, manager and decoration to a list and lays it out so every row
 * exists. offsets then asks the decoration for one laid-out row's offsets.
 */
package com.zenrerio.adverts.adapters.accessories;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemDecorationsTest {

    /** One row per entry; the entry is the row's view type. */
    static class TypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Integer> types;

        TypesAdapter(Integer... types) {
            this.types = Arrays.asList(types);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // A fixed size keeps rows predictable, and a handful of 100-sized rows fits well
            // inside the list laid out below.
            view.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return types.size();
        }

        @Override
        public int getItemViewType(int position) {
            return types.get(position);
        }
    }

    private RecyclerView laidOut(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration) {
        Context context = RuntimeEnvironment.application;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addItemDecoration(decoration);
        // Exact specs make the list take the full 1000x5000, large enough that every row in these
        // tests is laid out and findViewByPosition finds it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private Rect offsets(RecyclerView list, RecyclerView.ItemDecoration decoration, int position) {
        Rect rect = new Rect();
        // The State reports the adapter's count, so a decoration that checks for the last position
        // sees the real number of rows.
        decoration.getItemOffsets(rect, list.getLayoutManager().findViewByPosition(position), list, new RecyclerView.State() {
            @Override
            public int getItemCount() {
                return list.getAdapter().getItemCount();
            }
        });
        return rect;
    }

    @Test
    public void resultCardsTakeOneColumnAndEveryOtherRowTheWholeWidth() {
        TypesAdapter adapter = new TypesAdapter(0, 20, 21, 6, 7, 2);
        SearchResultLayoutManager layoutManager = new SearchResultLayoutManager(RuntimeEnvironment.application, 2, adapter);
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        // With two columns, view types 20 and 21 take one column each and every other type here
        // spans both.
        assertEquals(2, lookup.getSpanSize(0));
        assertEquals(1, lookup.getSpanSize(1));
        assertEquals(1, lookup.getSpanSize(2));
        assertEquals(2, lookup.getSpanSize(3));
        assertEquals(2, lookup.getSpanSize(4));
        assertEquals(2, lookup.getSpanSize(5));

        // The full-width size follows the current span count: after switching to 3 columns, the
        // first row takes 3.
        layoutManager.setSpanCount(3);
        assertEquals(3, lookup.getSpanSize(0));
    }

    @Test
    public void searchResultsHeaderGetsNoSpacing() {
        TypesAdapter adapter = new TypesAdapter(0, 21, 21);
        SearchResultsDividerItemDecoration decoration = new SearchResultsDividerItemDecoration(8, 10, 2);
        RecyclerView list = laidOut(adapter, new SearchResultLayoutManager(RuntimeEnvironment.application, 2, adapter), decoration);
        // The first row, of view type 0, gets no offsets at all.
        assertEquals(new Rect(0, 0, 0, 0), offsets(list, decoration, 0));
        // With these arguments the left card gets 10 on its outer side and 5 on its inner one, and
        // the right card the mirror. Two cards are thus 5+5 = 10 apart, like the list's edges, and
        // both get 8 below.
        assertEquals(new Rect(10, 0, 5, 8), offsets(list, decoration, 1));
        assertEquals(new Rect(5, 0, 10, 8), offsets(list, decoration, 2));
    }

    @Test
    public void spacingPutsEdgesAroundTheListAndSwapsThemWhenReversed() {
        TypesAdapter adapter = new TypesAdapter(1, 1, 1);
        SimpleSpacingItemDecoration horizontal = new SimpleSpacingItemDecoration(16, 4, false, false);
        RecyclerView list = laidOut(adapter, new LinearLayoutManager(RuntimeEnvironment.application, LinearLayoutManager.HORIZONTAL, false), horizontal);
        // 16 goes at the outer end of the first and last items, and 4 after each item but the
        // last, which gets 16 instead.
        assertEquals(new Rect(16, 0, 4, 0), offsets(list, horizontal, 0));
        assertEquals(new Rect(0, 0, 4, 0), offsets(list, horizontal, 1));
        assertEquals(new Rect(0, 0, 16, 0), offsets(list, horizontal, 2));

        SimpleSpacingItemDecoration reversed = new SimpleSpacingItemDecoration(16, 4, true, true);
        list = laidOut(adapter, new LinearLayoutManager(RuntimeEnvironment.application, LinearLayoutManager.VERTICAL, true), reversed);
        // In a reversed vertical list position 0 sits at the bottom, so its 16 edge goes below it
        // and the 4 gap above, while the last position gets 16 on top.
        assertEquals(new Rect(0, 4, 0, 16), offsets(list, reversed, 0));
        assertEquals(new Rect(0, 16, 0, 0), offsets(list, reversed, 2));
    }

    @Test
    public void dividerGoesUnderEveryRowButTheLast() {
        TypesAdapter adapter = new TypesAdapter(1, 1, 1);
        ColorDrawable divider = new ColorDrawable() {
            @Override
            public int getIntrinsicHeight() {
                // Gives the divider a height of 2, so each row but the last is pushed apart by
                // exactly that much.
                return 2;
            }
        };
        DividerItemDecoration decoration = new DividerItemDecoration(divider, 24);
        RecyclerView list = laidOut(adapter, new LinearLayoutManager(RuntimeEnvironment.application), decoration);
        assertEquals(new Rect(0, 0, 0, 2), offsets(list, decoration, 0));
        assertEquals(new Rect(0, 0, 0, 0), offsets(list, decoration, 2));
    }
}
