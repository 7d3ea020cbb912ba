/*
 * Renders the body of a channel-picking sheet: a header with a centred title and a close button, a
 * divider, then one row per entry in the state's channel list. Each row shows a circle-cropped
 * image and the channel name. While the channel's availableMsAt lies in the future, the row also
 * shows a minutes:seconds countdown, and it takes no clicks while its timer reports running. A
 * click on a row goes to a kind-0 ChannelClickHandler, which passes the channel to
 * wannaSelectChannel and then calls onDismissRequest. Rows are keyed and matched to the selection
 * by name, so two channels with equal names would both show as selected.
 */
package app.ui.compose

import app.ui.theme.AppColorsProvider
import app.ui.typography.AppTypography
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.milliseconds
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import coil3.svg.SvgDecoder
import coil3.transform.CircleCropTransformation
import com.work.app.model.Timer
import com.work.app.R
import com.work.telmevoCore.repository.telmevo.model.Channel

@Composable
fun ChannelRow(
    channel: Channel,
    selected: Boolean,
    onSelectChannel: (Channel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background fades over 150 ms between the selected colour and transparent each time
    // selected flips.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) AppColorsProvider.current.selectedBackground else Color.Transparent,
        animationSpec = tween(150),
        label = "color change"
    )
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one Timer per row across recompositions; its scope comes from
    // rememberCoroutineScope, which is cancelled when the row leaves composition.
    val timer = remember { Timer(coroutineScope = coroutineScope) }
    // rememberSaveable keeps the countdown text across configuration changes; null means no
    // countdown is shown.
    var availability by rememberSaveable { mutableStateOf<String?>(null) }
    // The effect restarts whenever availableMsAt changes; a time at or before now counts as
    // available at once and clears any old text.
    LaunchedEffect(channel.availableMsAt) {
        if (channel.availableMsAt <= System.currentTimeMillis()) {
            availability = null
        } else {
            // onFinal clears the text when the count ends; each tick rewrites it, so 3,725,000 ms
            // left gives 3725 s and shows "62:05".
            timer.startCountDownTo(
                onFinal = { availability = null },
                endDateMs = channel.availableMsAt,
                onNewTimerDiff = { value ->
                    // Minutes are not capped at 60, and seconds below ten get a leading zero, e.g. "4:07".
                    val seconds = value.leftTimeMs.milliseconds.inWholeSeconds
                    availability = "${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}"
                },
            )
        }
    }
    // While the timer runs, the row ignores clicks, so a channel still counting down cannot be
    // picked.
    Row(
        modifier
            .background(backgroundColor)
            .clickable(
                enabled = !timer.isRunning,
                onClick = TimerStopAction(timer, onSelectChannel, channel)
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the image with an SVG decoder, crops it to a circle and cross-fades it in at
        // 20 dp.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .transformations(CircleCropTransformation())
                .decoderFactory(SvgDecoder.Factory())
                .data(channel.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the name all leftover width, which pushes the countdown text to the
        // row's end.
        Text(
            text = channel.name,
            modifier = Modifier.weight(1f).padding(start = 16.dp),
            color = AppColorsProvider.current.text,
            style = AppTypography.body
        )
        // An empty string stands in for null, so the Text stays in the layout with nothing shown.
        Text(
            text = availability ?: "",
            color = AppColorsProvider.current.subtext,
            style = AppTypography.caption
        )
    }
}

/**
 * Shows the sheet content for the given state; the close button dismisses without selecting, and a
 * row click selects and then dismisses.
 */
@Composable
fun ChannelsDialog(
    state: ChannelsDialogState,
    onDismissRequest: () -> Unit,
    wannaSelectChannel: (Channel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(R.string.text_channels),
                modifier = Modifier.align(Alignment.Center),
                color = AppColorsProvider.current.text,
                style = AppTypography.body,
            )
            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier.align(Alignment.CenterEnd).size(24.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = AppColorsProvider.current.selectedBackground,
                    contentColor = AppColorsProvider.current.iconTint,
                ),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    modifier = Modifier.size(17.dp),
                    contentDescription = null,
                )
            }
        }
        HorizontalDivider(color = AppColorsProvider.current.divider)
        // key(channel.name) ties each row's remembered timer and countdown text to its channel
        // name, so they follow the channel if the list is reordered.
        state.channels.forEach { channel ->
            key(channel.name) {
                // The handler is rebuilt only when one of the two callbacks changes; kind 0
                // invokes the selection callback with the clicked channel, then dismisses.
                val onSelect = remember(wannaSelectChannel, onDismissRequest) {
                    ChannelClickHandler(wannaSelectChannel, 0, onDismissRequest)
                }
                ChannelRow(
                    channel = channel,
                    selected = (channel.name == state.selected.name),
                    onSelectChannel = onSelect,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                )
            }
        }
    }
}

/**
 * Preview with three sample channels; WhatsApp is selected because its name matches the state's
 * selected channel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun ChannelsDialogPreview() {
    ModalBottomSheet(onDismissRequest = {}) {
        ChannelsDialog(
            state = ChannelsDialogState(
                Channel("WhatsApp", null, "whats_app", 0, null, true, System.currentTimeMillis(), null),
                listOf(
                    Channel("WhatsApp", null, "whats_app", 0, null, true, System.currentTimeMillis(), null),
                    Channel("Telegram", null, "whats_app", 1, null, true, System.currentTimeMillis(), null),
                    Channel("Viber", null, "whats_app", 2, null, true, System.currentTimeMillis(), null),
                )
            ),
            onDismissRequest = {},
            wannaSelectChannel = {},
        )
    }
}
