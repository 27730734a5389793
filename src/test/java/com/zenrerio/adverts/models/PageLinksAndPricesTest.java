/*
 * Checks four model behaviours with plain JUnit: PageLinks reading a Link header from a hand-built
 * OkHttp Response, SearchParameters labelling the chosen price range, HTML entity decoding and
 * encoding, and typed card expiry and CVC input. The paging test reuses one PageLinks for two
 * responses, so parseResponse is expected to replace earlier links rather than merge with them.
 * Each test builds its own inputs and shares no fields.
 */
package com.zenrerio.adverts.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.UrlUtils;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

/**
 * Paging by the Link header, price ranges of a search, HTML entities and card expiry input.
 */
public class PageLinksAndPricesTest {

    /**
     * Response.Builder needs a request, protocol, code and message before build() succeeds, so all
     * are set even though only the Link header matters to these tests.
     */
    private static Response responseWithLinks(String link) {
        Response.Builder builder = new Response.Builder()
                .request(new Request.Builder().url("https://new.api.example/conversations?page=1").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK");
        // A null argument yields a response with no Link header at all, the case where paging
        // should report no further results.
        if (link != null) {
            builder.header("Link", link);
        }
        return builder.build();
    }

    @Test
    public void theLinkHeaderTellsTheNextPageAndWhetherThisIsTheFirst() {
        PageLinks links = new PageLinks(responseWithLinks(
                "<https://new.api.example/conversations?page=2>; rel=\"next\", "
                        + "<https://new.api.example/conversations?page=0>; rel=\"first\""));
        assertFalse(links.noMoreResults());
        // The next link carries page=2, and getNextPage is expected to pull that number out of the
        // URL's query through UrlUtils.
        assertEquals(2, links.getNextPage(new UrlUtils()));
        assertFalse(links.getFirst().isEmpty());
        // The header has no rel="prev" entry, and the missing link comes back as an empty string,
        // not null.
        assertEquals("", links.getPrevious());

        // Parsing a response without a Link header must clear the earlier links: the next page
        // falls back to -1 and the first link becomes empty.
        links.parseResponse(responseWithLinks(null));
        assertTrue(links.noMoreResults());
        assertEquals(-1, links.getNextPage(new UrlUtils()));
        assertTrue(links.getFirst().isEmpty());
    }

    @Test
    public void theCurrentPriceRangeIsLabelledFromItsBounds() {
        SearchParameters parameters = new SearchParameters();
        // With nothing selected the facet is the blank "Any" option.
        assertEquals("Any", parameters.getCurrentPriceFacet().getLabel());
        assertTrue(parameters.getCurrentPriceFacet().isBlank());

        parameters.setSelectedPriceFacet(new PriceOption("1000", "5000", null));
        // With both bounds present the label reads "€min - €max".
        assertEquals("\u20ac1000 - \u20ac5000", parameters.getCurrentPriceFacet().getLabel());

        // "*" stands for an open bound and is not stored.
        parameters.setSelectedPriceFacet(new PriceOption("*", "\u20ac2,500", null));
        assertFalse(parameters.containsKey(SearchParameters.ParamKey.MIN_PRICE));
        PriceOption upTo = parameters.getCurrentPriceFacet();
        // The max "€2,500" is kept as digits only, with the currency sign and grouping comma
        // stripped, and with only an upper bound the label becomes "Up to €2500".
        assertEquals("2500", upTo.getMax());
        assertNull(upTo.getMin());
        assertEquals("Up to \u20ac2500", upTo.getLabel());
    }

    @Test
    public void htmlEntitiesAreDecodedAndEncoded() {
        // Named, numeric and markup entities are all decoded in the same call.
        assertEquals("Tom & Jerry's caf\u00e9 <b>", StringUtils.replaceHtmlEntities("Tom &amp; Jerry&#39;s caf&eacute; &lt;b&gt;"));
        // Escaping goes the other way: € becomes its named entity &euro;, while № has no named
        // HTML 4.0 entity and comes out in numeric form.
        assertEquals("&lt;5 &euro; &amp; caf&eacute; &#8470;", Entities.HTML40.escape("<5 \u20ac & caf\u00e9 \u2116"));
        // An entity name that is not recognised is left untouched.
        assertEquals("&bogus; stays", Entities.HTML40.unescape("&bogus; stays"));
    }

    @Test
    public void cardExpiryIsTypedAsMonthThenYear() {
        PkCardExpiry expiry = new PkCardExpiry("4");
        // The test expects a lone "4" to be padded to month 04 and followed by the slash.
        assertEquals("04/", expiry.formattedStringWithTrail());
        assertTrue(expiry.isPartiallyValid());

        expiry.changeNumber("13");
        // 13 is no month, so the input is not even partially valid.
        assertFalse(expiry.isPartiallyValid());

        expiry.changeNumber("12/9");
        // Once the slash has been typed it is kept as entered, with no further trail added.
        assertEquals("12/9", expiry.formattedStringWithTrail());
        expiry.changeNumber("1299");
        assertEquals(Integer.valueOf(12), expiry.getMonth());
        // The two-digit year 99 is expected to expand to 2099, giving a valid expiry.
        assertEquals(Integer.valueOf(2099), expiry.getYear());
        assertTrue(expiry.isValid());
        expiry.changeNumber("0110");
        // 01/10 expands to a year already gone, so the expiry is invalid.
        assertFalse(expiry.isValid());

        PkCardCVC cvc = new PkCardCVC("1234");
        // A four-digit CVC is accepted for Amex and rejected for Visa.
        assertTrue(cvc.isPartiallyValidWithType(PkCardNumber.PK_CARD_TYPE_AMEX));
        assertFalse(cvc.isPartiallyValidWithType(PkCardNumber.PK_CARD_TYPE_VISA));
    }
}
