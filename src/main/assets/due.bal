# layout due (article list): name type parent colour
swiev ScrollView - #FFF9E2CA
