/*
 * Drives the second registration page: first and last name, date of birth, phone number and
 * gender, each stored in the shared registration model through the setters. validateScreen runs
 * the checks in that order and stops at the first failure, so the view shows one error at a time.
 * The date check accepts a partly filled date. Once day, month and year are all present, it limits
 * the day to the month's length and requires an age of at least 18. viewAttached writes the stored
 * values back into the view.
 */
package nz.co.fenrevel.common.registration.presenter;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.wrapper.model.Gender;

import org.greenrobot.eventbus.EventBus;

public class PersonalRegistrationNamePresenter extends
        RegistrationBasePresenter<PersonalRegistrationModel, PersonalRegistrationNamePresenter.PersonalRegistrationNameView> {

    /**
     * Reused by every date check; the year, month and day are set again each time before being
     * read.
     */
    private final GregorianCalendar calendar;

    public PersonalRegistrationNamePresenter(EventBus eventBus) {
        super(eventBus);

        // Note that 0 is January
        calendar = new GregorianCalendar();
    }

    @Override
    public void validateScreen() {
        if (getView() == null) {
            return;
        }
        getView().clearErrors();
        getView().requestFields();

        // Because && short-circuits, an empty first name shows only showFirstNameError even if
        // every other field is also missing.
        if (isNameValid()
                && isDateOfBirthValid()
                && isPhoneNumberValid()
                && isGenderSelectionValid()) {
            validationSuccessful();
        }
    }

    @Override
    public int getPage() {
        return 1;
    }

    private boolean isNameValid() {
        if (getView() == null) {
            return false;
        }

        if (StringUtil.isEmpty(getModel().getFirstName())) {
            getView().showFirstNameError();
            return false;
        }

        if (StringUtil.isEmpty(getModel().getLastName())) {
            getView().showLastNameError();
            return false;
        }

        return true;
    }

    private boolean isDateOfBirthValid() {
        if (getView() == null) {
            return false;
        }

        Integer year = getModel().getBirthYear();
        Integer month = getModel().getBirthMonth();
        Integer day = getModel().getBirthDay();

        // Only a fully empty date gets this error; with one or two parts missing, the full-date
        // checks below are skipped and the date passes.
        if (month == null && day == null && year == null) {
            getView().showBirthInputEmptyError();
            return false;
        }

        // Both bounds are exclusive: 1901 and the current year are rejected, so 1902 is the
        // earliest year accepted.
        if (year != null && (year <= 1901 || year >= Calendar.getInstance().get(Calendar.YEAR))) {
            getView().showBirthYearError();
            return false;
        }

        // Months are 1-based here, matching what setMonth stores and the subtraction below.
        if (month != null && (month < 1 || month > 12)) {
            getView().showBirthMonthError();
            return false;
        }

        if (day != null && day < 1) {
            getView().showBirthDayEmptyError();
            return false;
        }

        if (month != null && day != null && year != null) {
            // month is 1-based, the calendar is 0-based; day 1 keeps the month from rolling over
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            // Example: February of a leap year gives maxDay 29, so a day of 30 shows
            // showBirthDayError(29); April gives 30.
            int maxDay = calendar.getActualMaximum(Calendar.DATE);
            boolean isDayValid = day <= maxDay;
            if (!isDayValid) {
                getView().showBirthDayError(maxDay);
                return false;
            }

            calendar.set(Calendar.DAY_OF_MONTH, day);

            // Calculate age
            GregorianCalendar today = new GregorianCalendar();
            // Starts from the difference in years and subtracts one if this year's birthday is
            // still ahead. Example: birth month 7, day 20, today month 7, day 19: the months are
            // equal and 20 > 19, so age drops by one.
            int age = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
            int currentMonth = today.get(Calendar.MONTH) + 1;
            int birthMonth = calendar.get(Calendar.MONTH) + 1;

            if (birthMonth > currentMonth) {
                age--;
            } else if (currentMonth == birthMonth) {
                int currentDay = today.get(Calendar.DAY_OF_MONTH);
                int birthDay = calendar.get(Calendar.DAY_OF_MONTH);
                if (birthDay > currentDay) {
                    age--;
                }
            }

            // An age of exactly 18 passes; this check is reached only when all three date parts
            // are present.
            if (age < 18) {
                getView().showTooYoungError();
                return false;
            }
        }

        return true;
    }

    private boolean isPhoneNumberValid() {
        if (getView() == null) {
            return false;
        }

        // Only the first stored number is checked; an empty list is treated like a missing number.
        String phoneNumber = getModel().getPhoneNumbers().isEmpty() ? null : getModel().getPhoneNumbers().get(0);

        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            return true;
        }

        getView().showPhoneNumberError();
        return false;

    }

    private boolean isGenderSelectionValid() {
        if (getView() == null) {
            return false;
        }

        if (getModel().getGenderSelection() == null) {
            getView().showGenderSelectionError();
            return false;
        }

        return true;
    }

    @Override
    public void viewAttached() {
        if (getView() == null) {
            return;
        }

        // A missing phone number restores as an empty string, while missing date parts are passed
        // on as null.
        getView().restoreState(
                getModel().getFirstName(),
                getModel().getLastName(),
                getModel().getBirthMonth(),
                getModel().getBirthDay(),
                getModel().getBirthYear(),
                getModel().getPhoneNumbers().isEmpty() ? "" : getModel().getPhoneNumbers().get(0),
                getModel().getGenderSelection()
        );
    }

    // Date of birth
    public void setMonth(int month) {
        // Expects a month from 1 to 12, the range isDateOfBirthValid accepts.
        getModel().setBirthMonth(month);
    }

    public void setDay(int day) {
        getModel().setBirthDay(day);
    }

    public void setYear(int year) {
        getModel().setBirthYear(year);
    }

    // Name
    public void setFirstName(String firstName) {
        getModel().setFirstName(firstName);
    }

    public void setLastName(String lastName) {
        getModel().setLastName(lastName);
    }

    // Phone number
    public void setPhoneNumber(String phoneNumber) {
        // Replaces any earlier numbers with a single-element list, which Collections.singletonList
        // makes unmodifiable.
        getModel().setPhoneNumbers(Collections.singletonList(phoneNumber));
    }

    // Gender
    public void setGenderSelection(Gender genderSelection) {
        getModel().setGenderSelection(genderSelection);
    }

    public interface PersonalRegistrationNameView extends RegistrationView {
        void showFirstNameError();

        void showLastNameError();

        void showBirthInputEmptyError();

        void showBirthDayEmptyError();

        void showBirthYearError();

        void showBirthMonthError();

        void showBirthDayError(int maxDay);

        void showTooYoungError();

        void showPhoneNumberError();

        void showGenderSelectionError();

        void clearErrors();

        void restoreState(String firstName, String lastName, Integer month, Integer day, Integer year, String phoneNumber, Gender genderSelection);
    }
}
