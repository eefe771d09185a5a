/*
 * Merges each page's Retrofit endpoint interface into one interface, so Api.getBaseService can
 * create a single proxy that answers calls declared in any of them. Data managers reach their
 * endpoints through that shared proxy, as CommonDataManager does with getStsToken and uploadError
 * from CommonService. A page's endpoints become reachable only once its interface is added to this
 * extends list, and methods with the same signature in two listed interfaces collapse into one
 * method.
 */
package com.veldavio.hungryenglish.data;

import com.veldavio.hungryenglish.page.common.data.CommonService;
import com.veldavio.hungryenglish.page.course.net.CourseService;
import com.veldavio.hungryenglish.page.discover.data.DiscoverService;
import com.veldavio.hungryenglish.page.english.data.EnglishBurstService;
import com.veldavio.hungryenglish.page.home.data.HomeService;
import com.veldavio.hungryenglish.page.ielts.data.IELTSService;
import com.veldavio.hungryenglish.page.listening.data.ListenService;
import com.veldavio.hungryenglish.page.login.data.LoginService;
import com.veldavio.hungryenglish.page.look.data.LookPointService;
import com.veldavio.hungryenglish.page.message.data.MessageService;
import com.veldavio.hungryenglish.page.my.data.MyService;
import com.veldavio.hungryenglish.page.question_answer.data.GrammarQAService;
import com.veldavio.hungryenglish.page.read.data.ReadService;
import com.veldavio.hungryenglish.page.speak.data.SpeakService;
import com.veldavio.hungryenglish.page.thesaurus.data.ThesaurusService;
import com.veldavio.hungryenglish.page.translation.data.TranslationService;
import com.veldavio.hungryenglish.page.video.data.VideoService;
import com.veldavio.hungryenglish.page.word.data.WordService;
import com.veldavio.hungryenglish.page.write.data.WriteService;

/**
 * Declares nothing of its own; Retrofit reads the path and header annotations inherited from each
 * listed interface.
 */
public interface ApiService extends
        CommonService,
        ListenService,
        SpeakService,
        ReadService,
        WriteService,
        LoginService,
        TranslationService,
        WordService,
        LookPointService,
        ThesaurusService,
        VideoService,
        MyService,
        EnglishBurstService,
        CourseService,
        HomeService,
        GrammarQAService,
        IELTSService,
        MessageService,
        DiscoverService {


}
