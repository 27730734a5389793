/*
 * Holds a themed discover section with a title, a type string that starts as "theme", and three
 * optional Theme slots filled through setters. getSections returns the filled slots as a list in
 * slot order.
 */
package com.zenrerio.adverts.api.responses.discover;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * A discover section of three themed blocks, filled by DiscoverDeserializer.
 */
public class DiscoverThemeResponse implements DiscoverResponse {

    /**
     * Starts as "theme", so an instance that never gets setType still reports the theme type.
     */
    @Expose private String mType = "theme";
    @Expose private String mTitle;
    private Theme mSectionOne;
    private Theme mSectionTwo;
    private Theme mSectionThree;

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public void setType(String type) {
        mType = type;
    }

    @Override
    public String getTitle() {
        return mTitle != null ? mTitle : "";
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }

    public Theme getSectionOne() {
        return mSectionOne;
    }

    public void setSectionOne(Theme sectionOne) {
        mSectionOne = sectionOne;
    }

    public Theme getSectionTwo() {
        return mSectionTwo;
    }

    public void setSectionTwo(Theme sectionTwo) {
        mSectionTwo = sectionTwo;
    }

    public Theme getSectionThree() {
        return mSectionThree;
    }

    public void setSectionThree(Theme sectionThree) {
        mSectionThree = sectionThree;
    }

    /**
     * The blocks that are filled, in order one to three.
     */
    public List<Theme> getSections() {
        // Builds a new list on each call, so changes to it leave the slots untouched. If only
        // slots one and three are set, the result is [one, three] with size 2.
        List<Theme> sections = new ArrayList<>(3);
        for (Theme theme : new Theme[]{mSectionOne, mSectionTwo, mSectionThree}) {
            if (theme != null) {
                sections.add(theme);
            }
        }
        return sections;
    }
}
