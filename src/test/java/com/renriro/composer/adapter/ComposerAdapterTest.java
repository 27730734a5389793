/*
 * Checks ComposerAdapter's view types, holder creation, selection marking and click forwarding for
 * a list that mixes icon items with one empty item. Icon items get view type 1 and the empty item
 * type 2, which yields a disabled EmptyViewHolder. Selection follows the item's identifier: the
 * selected item is a separate IconItem("gif") instance, yet the holder bound to the list's "gif"
 * entry marks its icon selected while "gallery" does not.
 */
package com.renriro.composer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.renriro.composer.empty.EmptyFragment;
import com.renriro.composer.empty.EmptyItem;
import com.renriro.composer.input.ComposerFragment;
import com.renriro.composer.input.ComposerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposerAdapterTest {

    /**
     * A minimal icon item whose icon lambda returns a blank ColorDrawable, so no image resources
     * are needed; its EmptyFragment is never opened here.
     */
    static class IconItem extends ComposerItem {
        IconItem(String id) {
            super(id, (uniqueIdentifier, context) -> new ColorDrawable());
        }

        @Override
        public ComposerFragment createFragment() {
            return new EmptyFragment();
        }
    }

    @Test
    public void emptyItemsGetThePlaceholderAndIconsAreSelectedByIdentifier() {
        Context context = RuntimeEnvironment.application;
        List<ComposerItem> items = new ArrayList<>(Arrays.asList(new IconItem("gallery"), new EmptyItem(), new IconItem("gif")));
        List<RecyclerView.ViewHolder> clicked = new ArrayList<>();
        // The item-click listener records each clicked holder in clicked; the callback overrides
        // nothing and the last argument is null, as this test uses neither.
        ComposerAdapter adapter = new ComposerAdapter(LayoutInflater.from(context), items, new ComposerCallback() {
        }, clicked::add, null);
        adapter.selectedItem = new IconItem("gif");
        FrameLayout parent = new FrameLayout(context);

        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));

        RecyclerView.ViewHolder empty = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        assertTrue(empty instanceof EmptyViewHolder);
        assertFalse(empty.itemView.isEnabled());

        IconViewHolder first = (IconViewHolder) adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(first, 0);
        IconViewHolder third = (IconViewHolder) adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(third, 2);
        assertFalse(first.iconView.isSelected());
        assertTrue(third.iconView.isSelected());

        // Only the clicked holder is recorded, and exactly once.
        third.itemView.performClick();
        assertEquals(Arrays.<RecyclerView.ViewHolder>asList(third), clicked);
    }
}
