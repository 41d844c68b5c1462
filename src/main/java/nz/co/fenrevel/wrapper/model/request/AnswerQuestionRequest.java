package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AnswerQuestionRequest {
    /**
     * The explicit name pins the JSON key to lowercase answer, as shown below.
     */
    @JsonProperty("answer")
    private String answer;

    /*
        For example:
        {
            "answer":"This question has been answered."
        }
     */
}
