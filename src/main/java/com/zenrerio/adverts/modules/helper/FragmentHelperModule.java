/*
 * Supplies a ListViewHelper and a ButtonHelper for fragments, creating a new instance with no
 * arguments whenever a provide method is called.
 */
package com.zenrerio.adverts.modules.helper;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.di.scope.FragmentScope;

public class FragmentHelperModule
{
    @FragmentScope
    ListViewHelper provideListViewHelper()
    {
        return new ListViewHelper();
    }

    @FragmentScope
    ButtonHelper provideButtonHelper()
    {
        return new ButtonHelper();
    }
}
