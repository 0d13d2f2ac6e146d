package app.validation;

import converter.Converters;

/**
 * Holds one instance of each form helper, created when the holder is constructed.
 */
public final class FormValidators {

    public final NonBlankCheck nonBlankCheck = new NonBlankCheck();

    public final EmailValidator emailValidator = new EmailValidator();

    // Nothing reads this limit; the helper class it was built with is not in this version.
    public final int throttle = 5;

    public final Converters scheduler = new Converters();
}
