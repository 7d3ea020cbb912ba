/*
 * Builds the Compose UI for a two-step sign-in flow: a phone number page and a verification code
 * page inside a pager, plus two modal bottom sheets. All state and actions go through the
 * AuthorizationFlowView contract. The screens read text field states, flags and flows from it and
 * report user actions back through its wanna methods. The contract's page flow moves the pager
 * forward, while back navigation from the code page back to the phone page is handled locally.
 * Each sheet is shown while the contract returns a non-null channel or subscription state.
 */
@file:JvmName("VerificationScreens")

package app.authorization

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose.ChannelsDialog
import app.ui.components.PhoneNumberInput
import app.subscribe.showDialog
import app.ui.components.VerificationCodeInput
import app.ui.actions.AuthorizationFlowView
import app.ui.theme.AccentColor
import app.ui.theme.LocalAppColors
import app.ui.typography.AppFontFamily
import app.ui.typography.TitleTextStyle
import com.work.app.R
import kotlinx.coroutines.launch

/**
 * Authorization screen: pages between phone number and verification code entry and shows
 * the bottom sheets requested by the contract.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionScreen(contract: AuthorizationFlowView, modifier: Modifier) {
    // imePadding shrinks the column by the keyboard's height, so the inputs and buttons stay above
    // the keyboard instead of behind it.
    Column(
        modifier = modifier.imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Page 0 is phone number entry and page 1 is code entry, as the when block in the pager
        // maps them.
        val pagerState = rememberPagerState(pageCount = { 2 })
        // Recomputed on every recomposition from the IME bottom inset, so it turns true as soon as
        // the keyboard takes any space and false once it is fully gone.
        val isKeyboardOpen by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current

        // Keyed on the boolean, so it reruns on each keyboard change. When the keyboard closes by
        // other means, such as the system back gesture, focus is cleared so a text field is not
        // left focused without a keyboard.
        LaunchedEffect(isKeyboardOpen) {
            if (!isKeyboardOpen) focusManager.clearFocus()
        }

        // Collection restarts only if a different contract instance is passed. Because collect
        // runs the block sequentially, each new page is handled only after the previous scroll
        // animation returns.
        LaunchedEffect(contract) {
            contract.getPageFlow().collect { page ->
                pagerState.animateScrollToPage(page)
            }
        }

        // System back is intercepted only on the code page, where it returns to the phone page. On
        // page 0 the back event passes to whatever handler lies below this one.
        BackHandler(enabled = pagerState.currentPage == 1) {
            focusManager.clearFocus()
            scope.launch { pagerState.animateScrollToPage(0) }
        }

        // This single button acts as back on the code page and as close on the phone page. Only
        // the close case reaches the contract; the back case scrolls the pager locally.
        IconButton(
            onClick = {
                focusManager.clearFocus()
                if (pagerState.currentPage == 1) {
                    scope.launch { pagerState.animateScrollToPage(0) }
                } else {
                    contract.wannaClose()
                }
            },
            modifier = Modifier.align(Alignment.Start)
        ) {
            // The icon follows the current page, so it matches the action the click will take.
            Icon(
                imageVector = if (pagerState.currentPage == 1) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close,
                contentDescription = null
            )
        }

        Image(painter = painterResource(2131231149), contentDescription = null)

        // Swiping is disabled, so the page changes only through the contract's page flow, the back
        // handler or the top-left button.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false
        ) { page ->
            when (page) {
                0 -> PhoneNumberScreen(contract)
                else -> VerificationCodeScreen(contract)
            }
        }

        // The sheet stays composed as long as getChannelState returns non-null. Whether it goes
        // away after a dismiss or select depends on what the contract does with those calls.
        contract.getChannelState()?.let { channels ->
            val sheetState = rememberModalBottomSheetState()
            ModalBottomSheet(
                onDismissRequest = { contract.wannaDismissChannels() },
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                containerColor = LocalAppColors.current.sheetBackground,
                scrimColor = Color.Black.copy(alpha = 0.6f),
                dragHandle = null,
                contentWindowInsets = { WindowInsets(0) }
            ) {
                ChannelsDialog(
                    state = channels,
                    onDismissRequest = { contract.wannaDismissChannels() },
                    wannaSelectChannel = { channel ->
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            contract.wannaSelectChannel(channel)
                        }
                    }
                )
            }
        }

        // skipPartiallyExpanded makes this sheet open fully expanded, without a half-height stop.
        contract.getSubscriptionState()?.let { subscriptions ->
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = contract::wannaDismissSubscriptions,
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                containerColor = LocalAppColors.current.sheetBackground,
                scrimColor = Color.Black.copy(alpha = 0.6f),
                dragHandle = null,
                contentWindowInsets = { WindowInsets(0) }
            ) {
                // A dismiss from inside the dialog first awaits the hide coroutine and then
                // notifies the contract. A tap on the scrim calls wannaDismissSubscriptions
                // directly through onDismissRequest.
                showDialog(
                    bundle = subscriptions,
                    onDismissRequest = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            contract.wannaDismissSubscriptions()
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun PhoneNumberScreen(contract: AuthorizationFlowView, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val focusManager = LocalFocusManager.current

        Text(
            text = stringResource(2131951868),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.primaryText,
            textAlign = TextAlign.Center,
            style = TitleTextStyle.copy(fontSize = 26.sp)
        )

        // The string is parsed as HTML, so markup in the resource becomes styled spans rather than
        // literal tags.
        Text(
            text = AnnotatedString.fromHtml(stringResource(2131952575)),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = LocalAppColors.current.primaryText,
            fontSize = 14.sp,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        // The keyboard action submits directly without clearing focus, unlike the Next button
        // below, so the keyboard can stay open after submitting this way.
        PhoneNumberInput(

            textFieldState = contract.getPhoneState(),

            onKeyboardAction = contract::wannaSubmitPhoneNumber,

            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),

            countryInfo = contract.getCountryInfo(),

            enabled = true,

            textWrapper = contract.getTitleText(),

            )

        // While isVerified is true, the button is disabled and shows a spinner in place of its
        // label. This blocks repeated submits until the flag drops.
        Button(
            onClick = {
                focusManager.clearFocus()
                contract.wannaSubmitPhoneNumber()
            },
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(44.dp),
            enabled = !contract.isVerified(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f)
            )
        ) {
            if (contract.isVerified()) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(text = stringResource(R.string.next))
            }
        }
    }
}

@Composable
fun VerificationCodeScreen(contract: AuthorizationFlowView, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val authFlow = contract.getSessionFlow()
        // The state is collected with lifecycle awareness, so collection pauses while the
        // lifecycle is below STARTED. Session is nullable, and every use below falls back when it
        // is null.
        val session by authFlow.collectAsStateWithLifecycle()

        val focusManager = LocalFocusManager.current

        Text(
            text = stringResource(2131951866),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.primaryText,
            textAlign = TextAlign.Center,
            style = TitleTextStyle.copy(fontSize = 26.sp)
        )

        // Takes the raw entered text from the phone field, which the loop below formats for
        // display.
        val codeInt = contract.getPhoneState().text.toString()

        val intl = contract.getCountryInfo().phoneMask

        val code = StringBuilder(codeInt)

        // Insert the mask's literal characters (everything but 'X') into the entered digits
        var stringInd = 0
        // Example trace with mask "(XXX) XXX" and input "123456". First '(' is inserted, giving
        // "(123456". The three X slots consume 1, 2 and 3. Then ')' and ' ' are inserted, giving
        // "(123) 456". The loop stops once the index passes the string's end. So with input "12"
        // the result is "(12", and mask literals after the last digit are never added. Digits
        // beyond the mask's length are kept unchanged.
        for (ch in intl) {
            if (stringInd >= code.length) break
            // An X slot consumes one entered character. An entered character equal to the mask's
            // literal at that position is kept as that literal, so it is not inserted twice.
            if (ch == 'X' || ch == code[stringInd]) {
                stringInd++
                continue
            }
            // Inserting at the current index shifts the remaining characters right. The index then
            // advances past the inserted literal to the same character it pointed at before.
            code.replace(stringInd, stringInd, ch.toString())
            stringInd++
        }

        // The formatted number and the channel name fill the string's format arguments. When there
        // is no session or no selected channel, the name is an empty string.
        Text(
            text = AnnotatedString.fromHtml(
                stringResource(2131952442, code.toString(), session?.selectedChannel?.name ?: "")
            ),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = LocalAppColors.current.primaryText,
            fontSize = 14.sp,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        // When no channel is selected, the code argument receives an empty string, and
        // wasSentBefore is false while the session is null.
        VerificationCodeInput(
            code = session?.selectedChannel?.imageUrl ?: "",
            codeInputState = contract.getCodeState(),
            timerTextWrapper = contract.getCodeTitleText(),
            onSendCodeClick = {
                focusManager.clearFocus()
                contract.wannaSubmitVerificationCode(true)
            },
            onResendCodeClick = {
                focusManager.clearFocus()
                contract.wannaResendCode()
            },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),

            enabled = !contract.isCodeSent(),

            wasSentBefore = session?.wasSent ?: false,
            textWrapper = contract.getCodeErrorText()
        )

        // This button reuses the isVerified gate from the phone page: it is disabled and shows a
        // spinner while verification is in progress.
        Button(
            onClick = contract::wannaSubmitVerificationCode,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(44.dp),
            enabled = !contract.isVerified(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f)
            )
        ) {
            if (contract.isVerified()) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(text = stringResource(R.string.confirm))
            }
        }

        // Asks the contract for the channel picker. The channels sheet in SubscriptionScreen is
        // drawn whenever getChannelState returns non-null.
        TextButton(
            onClick = contract::wannaSeeChannels,
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.textButtonColors(contentColor = AccentColor)
        ) {
            Text(text = stringResource(R.string.choose_another_channel))
        }
    }
}
