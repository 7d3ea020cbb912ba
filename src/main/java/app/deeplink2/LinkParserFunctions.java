package app.deeplink2;

import android.net.Uri;

import collections.ListAccess;

import com.work.app.model.navCmd.WebViewNavCmd;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import json.JsonBuilder;
import json.JsonElement;

import jsontext.JsonStrings;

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
          String url = (String) ListAccess.last(urlParts);
          String html = deepLink.getQueryParameter("html");
          String cacheId = deepLink.getQueryParameter("cacheId");
          String base64html = deepLink.getQueryParameter("base64html");
          return new WebViewNavCmd(url, html, cacheId, base64html, null, false, false, false, null, false, null, 2032, null);
        }
      case 1:
        {
          JsonBuilder json = (JsonBuilder) o;
          json.d = true;
          json.e = true;
          json.c = true;
          json.b = false;
          return Unit.INSTANCE;
        }
      default:
        {
          Map.Entry destruct = (Map.Entry) o;
          String key = (String) destruct.getKey();
          JsonElement value = (JsonElement) destruct.getValue();
          StringBuilder builder = new StringBuilder();
          JsonStrings.appendQuoted(key, builder);
          String entryText = builder.append(':').append(value).toString();
          return entryText;
        }
    }
  }
}
