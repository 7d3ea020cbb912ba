package app.ui.promo
