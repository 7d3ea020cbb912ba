package app.network.config;

import app.list.FlexibleItem;
import app.deeplink2.LinkParserFunctions;

import com.work.app.model.ViewItems;

import kotlin.Unit;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 appends one new converter registration to the config per call, so invoking it twice
 * registers two entries; kind 1 needs a FlexibleItem.
 */
public final class PluginInstallLambda implements Function1 {
    public final int switch_field;

    public PluginInstallLambda(int switchKind) {
        this.switch_field = switchKind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switch_field) {
            case 0:
                ContentNegotiationConfig config = (ContentNegotiationConfig) obj;
                LinkParserFunctions linkParserFunctions = new LinkParserFunctions(1);
                Json registry = JsonKt.Json(Json.Default, linkParserFunctions);
                ContentType contentType = ContentType.Application.INSTANCE.getJson();
                // Adds one registration: a KotlinxSerializationConverter over this Json, for the
                // JSON content type, matched by the JSON content type matcher.
                JsonSupportKt.json(config, registry, contentType);
                return Unit.INSTANCE;
            case 1:
                return ViewItems.fromItem((FlexibleItem) obj);
            default:
                return Unit.INSTANCE;
        }
    }
}
