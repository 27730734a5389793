/*
 * Builds a DiscoverSectionsResponse from a top-level JSON array of sections, choosing each entry's
 * class from its "type" string. "carousel" entries are bound as DiscoverAdResponse. "theme"
 * entries are bound as DiscoverThemeResponse, and then their nested "sections" array is walked so
 * that sub-sections with section_id 1, 2 or 3 are attached as section one, two or three, each
 * given a map of "small" and "large" image URLs. Any other type adds a null entry, so the output
 * list always has exactly one element per input section, in input order.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.discover.DiscoverAdResponse;
import com.zenrerio.adverts.api.responses.discover.DiscoverResponse;
import com.zenrerio.adverts.api.responses.discover.DiscoverSectionsResponse;
import com.zenrerio.adverts.api.responses.discover.DiscoverThemeResponse;
import com.zenrerio.adverts.api.responses.discover.Theme;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverDeserializer implements JsonDeserializer {
    private Gson mGson;

    public DiscoverDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public DiscoverSectionsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonArray throws IllegalStateException when the root element is not an array, so
        // this deserializer only accepts a bare list of sections.
        JsonArray sections = json.getAsJsonArray();
        List<DiscoverResponse> childSections = new ArrayList<>(sections.size());

        for (int i = 0; i < sections.size(); i++) {
            JsonObject section = sections.get(i).getAsJsonObject();
            // A section without a "type" field makes get return null, and getAsString then throws
            // NullPointerException.
            String type = section.get("type").getAsString();
            // Stays null for any type other than carousel or theme, and that null is still added
            // to the list below.
            DiscoverResponse response = null;

            if ("carousel".equals(type)) {
                response = mGson.fromJson(section, DiscoverAdResponse.class);
            } else if ("theme".equals(type)) {
                response = mGson.fromJson(section, DiscoverThemeResponse.class);
                DiscoverThemeResponse theme = (DiscoverThemeResponse) response;

                // A theme entry must carry a "sections" array; if it is absent, this is null and
                // size() throws NullPointerException.
                JsonArray themeSections = section.getAsJsonArray("sections");
                for (int sectionIndex = 0; sectionIndex < themeSections.size(); sectionIndex++) {
                    JsonObject themeSection = themeSections.get(sectionIndex).getAsJsonObject();

                    Theme deserializedSection = mGson.fromJson(themeSection, Theme.class);
                    // Each sub-section gets its own map, which the switch below fills according to
                    // how that section_id lays out its image fields.
                    HashMap<String, String> imageMap = new HashMap<>();
                    deserializedSection.setImageUrls(imageMap);

                    // Sub-sections whose ids are outside 1 to 3 are bound but never attached to
                    // the theme.
                    switch (themeSection.get("section_id").getAsInt()) {
                        case 1:
                            // Section one carries an "images" object with separate responsive
                            // URLs. Each key is copied only if present, so the map ends with zero,
                            // one or two entries; a missing "images" object causes a
                            // NullPointerException here.
                            JsonObject responsiveImages = themeSection.getAsJsonObject("images");
                            JsonElement smallImage = responsiveImages.get("small");
                            JsonElement largeImage = responsiveImages.get("large");

                            if (smallImage != null) {
                                imageMap.put("small", smallImage.getAsString());
                            }
                            if (largeImage != null) {
                                imageMap.put("large", largeImage.getAsString());
                            }

                            theme.setSectionOne(deserializedSection);
                            break;
                        case 2:
                            // Section two has a single "image" URL, which is stored under both
                            // keys so that readers can look up either size the same way; for
                            // example, image "u" gives {small: u, large: u}.
                            JsonElement image = themeSection.get("image");
                            if (image != null) {
                                String normalizedUrl = image.getAsString();
                                imageMap.put("small", normalizedUrl);
                                imageMap.put("large", normalizedUrl);
                            }

                            theme.setSectionTwo(deserializedSection);
                            break;
                        case 3:
                            // Section three is normalised exactly like section two; if "image" is
                            // absent, the map stays empty but the section is still attached.
                            JsonElement secondImage = themeSection.get("image");
                            if (secondImage != null) {
                                String normalizedUrl = secondImage.getAsString();
                                imageMap.put("small", normalizedUrl);
                                imageMap.put("large", normalizedUrl);
                            }

                            theme.setSectionThree(deserializedSection);
                            break;
                        default:
                            break;
                    }
                }
            }

            // Theme sub-sections are complete by this point, because the nested loop runs before
            // the theme response is added.
            childSections.add(response);
        }

        return new DiscoverSectionsResponse(childSections);
    }
}
