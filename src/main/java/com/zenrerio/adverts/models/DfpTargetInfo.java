/*
 * Plain mutable holder of twelve targeting values. There are four string lists (sections,
 * counties, areas, words), a min and max price, and six motor filters (brand, model, fuel type,
 * body type, min and max year). Every value starts null and is filled field by field through its
 * setter, with nothing derived or checked here. Prices and years are kept as strings, so this
 * class does no formatting or parsing.
 */
package com.zenrerio.adverts.models;

import java.util.ArrayList;

/**
 * The custom targeting of a DFP ad request: the search's sections, counties, areas and words,
 * its price range and, for motors, the car filters. A null value is left out of the request.
 */
public class DfpTargetInfo {

    /**
     * The list setters store the caller's list itself, and the getters hand that same object back,
     * so changes made to it elsewhere show here.
     */
    private ArrayList<String> mSections;
    private ArrayList<String> mCounties;
    private ArrayList<String> mAreas;
    private ArrayList<String> mWords;
    /**
     * Min and max are set independently, so either may be null while the other is set.
     */
    private String mMinPrice;
    private String mMaxPrice;
    private String mMotorBrand;
    private String mMotorModel;
    private String mMotorFuelType;
    private String mMotorBodyType;
    private String mMotorMinYear;
    private String mMotorMaxYear;

    /**
     * Leaves all twelve fields null until their setters run.
     */
    public DfpTargetInfo() {
    }

    public ArrayList<String> getSections() {
        return mSections;
    }

    public void setSections(ArrayList<String> sections) {
        mSections = sections;
    }

    public ArrayList<String> getCounties() {
        return mCounties;
    }

    public void setCounties(ArrayList<String> counties) {
        mCounties = counties;
    }

    public ArrayList<String> getAreas() {
        return mAreas;
    }

    public void setAreas(ArrayList<String> areas) {
        mAreas = areas;
    }

    public ArrayList<String> getWords() {
        return mWords;
    }

    public void setWords(ArrayList<String> words) {
        mWords = words;
    }

    public String getMinPrice() {
        return mMinPrice;
    }

    public void setMinPrice(String minPrice) {
        mMinPrice = minPrice;
    }

    public String getMaxPrice() {
        return mMaxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        mMaxPrice = maxPrice;
    }

    public String getMotorBrand() {
        return mMotorBrand;
    }

    public void setMotorBrand(String motorBrand) {
        mMotorBrand = motorBrand;
    }

    public String getMotorModel() {
        return mMotorModel;
    }

    public void setMotorModel(String motorModel) {
        mMotorModel = motorModel;
    }

    public String getMotorFuelType() {
        return mMotorFuelType;
    }

    public void setMotorFuelType(String motorFuelType) {
        mMotorFuelType = motorFuelType;
    }

    public String getMotorBodyType() {
        return mMotorBodyType;
    }

    public void setMotorBodyType(String motorBodyType) {
        mMotorBodyType = motorBodyType;
    }

    public String getMotorMinYear() {
        return mMotorMinYear;
    }

    public void setMotorMinYear(String motorMinYear) {
        mMotorMinYear = motorMinYear;
    }

    public String getMotorMaxYear() {
        return mMotorMaxYear;
    }

    public void setMotorMaxYear(String motorMaxYear) {
        mMotorMaxYear = motorMaxYear;
    }
}
