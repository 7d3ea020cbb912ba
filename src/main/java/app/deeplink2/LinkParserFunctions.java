/*
 * Packs three callbacks behind one Function1, chosen by kind. Kind 0 turns a deep link into a
 * web-view navigation command. Kind 1 sets options on a kotlinx.serialization Json builder. Any
 * other kind renders one map entry of a JSON object as text.
 */
package app.deeplink2;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import com.work.app.model.navCmd.WebViewNavCmd;
import com.work.app.model.ToolbarConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import util.StringUtils;

public final class LinkParserFunctions implements Function1 {
  public final int kind;

  public LinkParserFunctions(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o) {
    switch (kind) {
      case 0:
        {
          Uri deepLink = (Uri) o;
          List<String> urlParts = StringUtils.split(deepLink.toString(), new String[] {"url="});
          // The last piece of the link string split on "url=" becomes the page URL, taken from the
          // raw link text rather than from a decoded query parameter.
          String url = (String) CollectionsKt.last(urlParts);
          // Uri.getQueryParameter returns null for an absent key, so html, cacheId and base64html
          // are each null unless the link carries them.
          String html = deepLink.getQueryParameter("html");
          String cacheId = deepLink.getQueryParameter("cacheId");
          String base64html = deepLink.getQueryParameter("base64html");
          return new WebViewNavCmd(url, html, cacheId, base64html, null, false, false, false, new ToolbarConfig(true, true, true), false, null);
        }
      case 1:
        {
          JsonBuilder json = (JsonBuilder) o;
          // The builder is changed in place, so the branch returns Unit rather than a value.
          json.setLenient(true);
          json.setPrettyPrint(true);
          json.setIgnoreUnknownKeys(true);
          json.setExplicitNulls(false);
          return Unit.INSTANCE;
        }
      default:
        {
          Map.Entry destruct = (Map.Entry) o;
          String key = (String) destruct.getKey();
          JsonElement value = (JsonElement) destruct.getValue();
          StringBuilder builder = new StringBuilder();
          // printQuoted writes the key inside JSON quotes with escaping; key a with element 1
          // gives "a":1.
          StringOpsKt.printQuoted(builder, key);
          String entryText = builder.append(':').append(value).toString();
          return entryText;
        }
    }
  }
}
