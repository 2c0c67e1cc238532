package com.dradania.api.rest.interceptor;

import com.google.gson.Gson;
import com.dradania.api.rest.dto.GetNightclubAppDetailsResponseBody;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Intercepts requests against Google Play and turns the page into app details JSON.
 *
 * @see Interceptor
 */
public class GooglePlayApiInterceptor implements Interceptor {
  private final Gson gson;

  @Inject
  GooglePlayApiInterceptor(final Gson gson) {
    this.gson = gson;
  }

  @Override
  public Response intercept(final Chain chain) throws IOException {
    final Request originalRequest = chain.request();
    Response originalResponse = chain.proceed(originalRequest);

    // Only successful responses are rewritten; error responses pass through with their original
    // body, so callers still see the failure.
    if (originalResponse.isSuccessful()) {
      // The original body can be read only once, so it is consumed here and the generated JSON
      // body replaces it.
      originalResponse = originalResponse.newBuilder()
          .body(createResponseBody(originalResponse))
          .build();
    }

    return originalResponse;
  }

  // Private methods.

  private ResponseBody createResponseBody(final Response response) throws IOException {
    // Get the response's body content.
    final String responseBodyContent = response.body().string();

    // Create a response body.
    return createResponseBody(responseBodyContent);
  }

  private ResponseBody createResponseBody(final String content) {
    return ResponseBody.create(
        createMediaType(),
        createContent(content));
  }

  /**
   * @return Media type.
   */
  private MediaType createMediaType() {
    return MediaType.parse("application/json");
  }

  /**
   * @return Content of the response.
   */
  private String createContent(final String content) {
    // Parse HTML (content).
    final org.jsoup.nodes.Document document = Jsoup.parse(content);

    // Find all elements containing the parent element own text.
    final Elements parentElements = document.getElementsContainingOwnText(VERSION_NAME_PARENT_ELEMENT_OWN_TEXT);

    // A page without the label still yields the default version, so callers always get a JSON body
    // rather than an error.
    if (parentElements == null || parentElements.isEmpty()) {
      // Cannot find parent element(s).
      return createGetNightclubAppDetailsResponseBody(VERSION_NAME_DEFAULT_VALUE);
    }

    // Get parent's sibling element(s).
    for (final Element parentElement : parentElements) {
      // The version text is taken from the first sibling of the labelled element; matches without
      // siblings are skipped and the next one is tried.
      final Elements siblingElements = parentElement.siblingElements();

      if (siblingElements == null || siblingElements.isEmpty()) {
        // Cannot find sibling element(s).
        continue;
      }

      // Create (and return) a response body from the first element.
      return createGetNightclubAppDetailsResponseBody(siblingElements.get(0));
    }

    // Cannot find sibling element(s).
    return createGetNightclubAppDetailsResponseBody(VERSION_NAME_DEFAULT_VALUE);
  }

  private String createGetNightclubAppDetailsResponseBody(final Element element) {
    final String versionName;

    if (element == null) {
      versionName = VERSION_NAME_DEFAULT_VALUE;
    } else {
      versionName = element.text();
    }

    return createGetNightclubAppDetailsResponseBody(versionName);
  }

  private String createGetNightclubAppDetailsResponseBody(final String versionName) {
    // Create the response body from the version name.
    final GetNightclubAppDetailsResponseBody getNightclubAppDetailsResponseBody =
        new GetNightclubAppDetailsResponseBody(versionName);

    // Convert response body object into JSON and return.
    return gson.toJson(getNightclubAppDetailsResponseBody);
  }

  // Private constants.

  private static final String VERSION_NAME_PARENT_ELEMENT_OWN_TEXT = "Current Version";
  /**
   * Fallback whenever no version text is found next to the label.
   */
  private static final String VERSION_NAME_DEFAULT_VALUE = "0.0.0";
}
