/*
 * Callbacks for taps on search result rows. Some methods take a position with its item, and others
 * take the item with the adapter that showed it. The company and executive adapters call the
 * item-click methods and onExecutiveAddClick, passing the position each row had when it was bound.
 */
package com.elverel.app.ui.search;

import com.elverel.app.model.Note;
import com.elverel.app.model.SearchArticle;
import com.elverel.app.model.SearchCompany;
import com.elverel.app.model.SearchIndustry;
import com.elverel.app.model.SearchPerson;
import com.elverel.app.model.SearchTweet;
import com.elverel.app.model.SearchWiki;

public interface SearchItemListener {

    public void onCompanyItemClick(int position,  SearchCompany item);
    public void onExecutiveItemClick(int position,  SearchPerson item);
    public void onResultAction(SearchTweet item,  SearchAdapter adapter);
    public void onCompanyAction(SearchCompany item,  SearchAdapter adapter);
    public void onSubItemAction(SearchIndustry item,  SearchAdapter adapter);
    public void onSubItemClick(int position,  SearchIndustry item);
    public void onFilterAction(int position, SearchWiki item);
    public void onFilterSelected(int position,  Note item);
    public void onQueryChanged(int position, SearchArticle item, String query);
    /**
     * The adapter argument is the ExecutiveSearchAdapter whose add button was tapped.
     */
    public void onExecutiveAddClick(int position, SearchPerson item, ExecutiveSearchAdapter adapter);
    public void onSearchItemAction(int position,SearchTweet item);
}
