package nz.co.fenrevel.wrapper.model;

/**
 * A member's gender, as chosen at registration.
 */
public enum Gender {
    MALE, FEMALE, DIVERSE_GENDER
}
