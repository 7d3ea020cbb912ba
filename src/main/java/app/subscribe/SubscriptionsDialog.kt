/*
 * Renders the subscription prompt as a centered column: a close button, the channel logo, its
 * name, an HTML-formatted explanation and a subscribe button. The caller supplies the bundle and
 * the dismiss callback. Both buttons end by calling onDismissRequest, and subscribe first tries to
 * open channelLink in another app through an ACTION_VIEW intent. The icon and button contents come
 * from SubscriptionComposables.
 */
package app.subscribe

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.sizing.AsyncImageContent
import app.ui.theme.AppColorsProvider
import app.ui.typography.AppTypography
import coil3.request.ImageRequest

@Composable
fun showDialog(
    onDismissRequest: () -> Unit,
    bundle: SubscriptionsDialogBundle,
    modifier: Modifier = Modifier,
) {


    // Padding is chained onto the caller's modifier, so the caller's modifiers apply first; the
    // bottom gets 32 dp against 16 dp on the other sides.
    Column(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        val colors = AppColorsProvider.current

        // Aligned to the end of the centered column, so it sits in the top end corner; a tap only
        // calls onDismissRequest.
        IconButton(
            onClick = onDismissRequest,
            modifier = Modifier
                .align(Alignment.End)
                .size(24.dp),
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = colors.iconTint,
                containerColor = colors.iconBackground
            ),
            content = SubscriptionComposables.iconContent
        )

        // The logo string goes straight into a Coil request built with the current context;
        // channelLogo is nullable, and what appears for null is left to AsyncImageContent.
        AsyncImageContent(
            request = ImageRequest.Builder(context)
                .data(bundle.channelLogo)
                .build(),
            modifier = Modifier
                .padding(top = 20.dp, bottom = 16.dp)
                .size(150.dp),
        )
        Text(
            text = bundle.channelName,
            color = colors.textPrimary,
            style = AppTypography.title
        )
        // The string resource is parsed as HTML, so markup in it renders as styling instead of
        // literal tags.
        Text(
            text = AnnotatedString.fromHtml(stringResource(2131952576)),
            modifier = Modifier.padding(top = 16.dp, bottom = 40.dp),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTypography.body
        )

        // Opens the channel and closes the dialog
        val onSubscribeClick = remember(context, bundle, onDismissRequest) {
            {
                // If no installed app handles the link, the exception is caught and the dialog is
                // still dismissed. The lambda is rebuilt only when context, bundle or
                // onDismissRequest change.
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bundle.channelLink)))
                } catch (_: ActivityNotFoundException) {
                }
                onDismissRequest()
            }
        }

        // The container and content colors are the theme's primary pair at half alpha, so the
        // button looks faded while it stays enabled and clickable.
        Button(
            onClick = onSubscribeClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                contentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f)
            ),
            content = SubscriptionComposables.textContent
        )
    }
}
