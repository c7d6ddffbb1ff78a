package createviber

/** The Viber form: the first commit's PhoneEntryFragment builds the Viber code. */
typealias ViberInputFragment = app.phone.input.PhoneEntryFragment
