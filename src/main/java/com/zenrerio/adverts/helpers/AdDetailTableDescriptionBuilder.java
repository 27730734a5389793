package com.zenrerio.adverts.helpers;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.JobAdvert;
import com.zenrerio.adverts.api.responses.ads.TicketAdvert;

import java.util.Map;

/**
 * Builds the label/value rows of the tables on an ad's detail screen.
 */
public interface AdDetailTableDescriptionBuilder {
    Map<String, String> buildMetaTableDescriptionData(Advert advert);

    Map<String, String> buildJobTableDescriptionData(JobAdvert advert);

    Map<String, String> buildTicketTableDescriptionData(TicketAdvert advert);
}
