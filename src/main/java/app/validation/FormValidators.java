package app.validation;

import converter.Converters;

import bundle.BundleBuilder;

/**
 * Holds one instance of each form helper, created when the holder is constructed.
 */
public final class FormValidators {

    public final NonBlankCheck nonBlankCheck = new NonBlankCheck();

    public final EmailValidator emailValidator = new EmailValidator();

    public final BundleBuilder throttle = new BundleBuilder(5);

    public final Converters scheduler = new Converters();
}
